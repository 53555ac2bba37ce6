package linkextractors;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import extractor.ExtractorCallback;
import extractor.VideoLink;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * One host's extractor inside the resolver: the host answers its links (a quality and the key of
 * the file), which become the qualities the resolver's callback gets. base is the address a
 * file's key is appended to.
 */
public class LinkExtractor implements ExtractorCallback {
    public final String base;
    public final CastPlayerHelper.CastSourceCallback listener;

    public LinkExtractor(String base, CastPlayerHelper.CastSourceCallback listener) {
        this.base = base;
        this.listener = listener;
    }

    @Override
    public void onLinksReady(List links) {
        List<QualityOption> options = new ArrayList<>();
        for (Object o : links) {
            VideoLink link = (VideoLink) o;
            QualityOption option = new QualityOption();
            option.label = link.quality;
            option.quality = link.quality;
            option.url = base + link.key;
            options.add(option);
        }
        new Handler(Looper.getMainLooper()).post(() -> CastPlayerHelper.deliver(listener, options));
    }
}
