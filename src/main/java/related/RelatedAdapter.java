package related;

import streaming.StreamingHandler;

/**
 * The related channels' list under the name the details screen's observer makes it by: the
 * same list as StreamingHandler.
 */
public class RelatedAdapter extends StreamingHandler {
}
