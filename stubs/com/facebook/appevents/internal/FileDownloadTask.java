// Stand-in for the Facebook SDK, which can't be had here: its file download, whose callback one of
// the first commit's merged listeners implements.
package com.facebook.appevents.internal;

import java.io.File;

public final class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
