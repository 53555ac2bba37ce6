package extractors;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.applovin.exoplayer2.h.l0_2;
import com.applovin.exoplayer2.listeners.k0_2;
import com.applovin.exoplayer2.listeners.p_2;

import org.json.JSONObject;

import app.download.CallbackDispatcher;
import app.download.ConvertRequest;
import app.download.SearchRequest;
import downloadmanager.StreamHostOwner;

/**
 * Finds the file of a video through the link extractor's form API (served by the backend): a
 * search names the video and a key per quality, a convert of the wanted quality's key gives the
 * file's link, which goes to the listener. A failed or empty search tells the listener onError; a
 * failed convert request is posted on errors.
 */
public class StreamHostTask implements StreamHostOwner {

    public interface Listener {
        void onLink(String title, String link);

        void onError();
    }

    public final Listener listener;
    public final RequestQueue queue;
    public final String quality;
    public final MutableLiveData<Object> errors = new MutableLiveData<>();
    private String title;
    private static RequestQueue defaultQueue;

    public StreamHostTask(Context context, String quality, Listener listener) {
        this(defaultQueue(context), quality, listener);
    }

    private static synchronized RequestQueue defaultQueue(Context context) {
        if (defaultQueue == null) {
            defaultQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return defaultQueue;
    }

    public StreamHostTask(RequestQueue queue, String quality, Listener listener) {
        this.queue = queue;
        this.quality = quality;
        this.listener = listener;
    }

    public void start(String query) {
        queue.add(new SearchRequest(new k0_2(this::onSearch), new CallbackDispatcher(this, 0), query));
    }

    void onSearch(JSONObject answer) {
        JSONObject links = answer.optJSONObject("links");
        JSONObject formats = links == null ? null : links.optJSONObject("mp4");
        JSONObject link = formats == null ? null : formats.optJSONObject(quality);
        if (!"ok".equals(answer.optString("status")) || link == null) {
            listener.onError();
            return;
        }
        title = answer.optString("title");
        queue.add(new ConvertRequest(new p_2(this::onConvert), new l0_2(errors, 14), link.optString("k"), answer.optString("vid")));
    }

    void onConvert(JSONObject answer) {
        String file = answer.optString("dlink");
        if (!"ok".equals(answer.optString("status")) || file.isEmpty()) {
            listener.onError();
            return;
        }
        listener.onLink(title, file);
    }

    @Override
    public void onInfoError() {
        listener.onError();
    }
}
