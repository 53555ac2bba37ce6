package resolver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pritavan.PritavanApp;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import quality.QualityOption;

/**
 * The link resolver. A video on a host the app does not play directly (supported_hosts, extract or
 * cast flag 1) is sent to the backend's link extractor, which answers the host's qualities; the
 * callback then gets them on the main thread, with true when there is more than one to pick from.
 * resolve, find and load are the same call under the names the screens use.
 *
 * The screens set the extractor's key and base under several static names before they resolve;
 * the first one set is sent along with the link.
 */
public class CastPlayerHelper {

    /** What the resolver tells when it is done. */
    public interface CastSourceCallback {
        // The screens name the result differently; every name is told, and each screen answers
        // only the one it overrides.
        default void onTaskCompleted(ArrayList<QualityOption> list, boolean multipleQualities) {
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
        }

        default void onQualitiesReady(ArrayList<QualityOption> list, boolean multipleQualities) {
        }

        default void onResolved(ArrayList<QualityOption> list, boolean multipleQualities) {
        }

        default void onSourcesResolved(ArrayList<QualityOption> list, boolean multipleQualities) {
        }

        default void onLinksExtracted(ArrayList<QualityOption> list, boolean multipleQualities) {
        }

        void onError();
    }

    // The extractor's key, under the names the screens set it by.
    public static String apiKey;
    public static String key;
    public static String token;
    public static String apiToken;
    public static String config;
    public static String resolverKey;
    public static String resolverConfig;
    public static String castSession;
    public static String castContext;
    public static String castId;
    public static String userAgent;
    // The extractor's base, likewise.
    public static String baseUrl;
    public static String resolverBase;
    public static String castUrl;
    public static String castSettings;
    public static String mediaUrl;

    public final Context context;
    public CastSourceCallback callback;
    /** The same as callback, under the name the player's own server list uses. */
    public CastSourceCallback listener;
    /** The receiver app the resolved link is cast to, as the screens set it. */
    public String appId;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CastPlayerHelper(Context context) {
        this.context = context;
    }

    public void resolve(String link) {
        final CastSourceCallback target = callback != null ? callback : listener;
        if (TextUtils.isEmpty(link)) {
            main.post(() -> fail(target));
            return;
        }
        service().extractLink(link, key())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> main.post(() -> deliver(target, list)), error -> main.post(() -> fail(target)));
    }

    public void find(String link) {
        resolve(link);
    }

    public void load(String link) {
        resolve(link);
    }

    public void start(String link) {
        resolve(link);
    }

    /** The key the screens set last, whichever name they used. */
    public static String key() {
        for (String value : new String[]{apiKey, key, token, apiToken, config, resolverKey, resolverConfig, castSession, castContext, castId}) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    /** Hands the qualities found to the callback: those with a link, true when there are several. */
    public static void deliver(CastSourceCallback target, List<QualityOption> found) {
        if (target == null) {
            return;
        }
        ArrayList<QualityOption> list = new ArrayList<>();
        if (found != null) {
            for (QualityOption option : found) {
                if (option.url == null) {
                    option.url = option.link;
                }
                if (option.label == null) {
                    option.label = option.quality;
                }
                if (!TextUtils.isEmpty(option.url)) {
                    list.add(option);
                }
            }
        }
        if (list.isEmpty()) {
            target.onError();
            return;
        }
        boolean multiple = list.size() > 1;
        target.onTaskCompleted(list, multiple);
        target.onQualitiesLoaded(list, multiple);
        target.onQualitiesReady(list, multiple);
        target.onResolved(list, multiple);
        target.onSourcesResolved(list, multiple);
        target.onLinksExtracted(list, multiple);
    }

    private static void fail(CastSourceCallback target) {
        if (target != null) {
            target.onError();
        }
    }

    private ApiService service() {
        Context app = context.getApplicationContext();
        if (app instanceof PritavanApp && ((PritavanApp) app).graph != null) {
            return (ApiService) ((PritavanApp) app).graph.bindings.get(ApiService.class).get();
        }
        return ApiClient.retrofit.create(ApiService.class);
    }
}
