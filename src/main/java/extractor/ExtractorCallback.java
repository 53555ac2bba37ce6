package extractor;

import java.util.List;

/** Told the links a host's answer held, as VideoLink items. */
public interface ExtractorCallback {
    void onLinksReady(List links);
}
