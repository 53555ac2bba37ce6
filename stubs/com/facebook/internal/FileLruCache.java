// Stand-in for the Facebook SDK, which can't be had here: its file cache. The first commit only
// runs its clearing step, which deletes the files it is handed.
package com.facebook.internal;

import java.io.File;

public final class FileLruCache {
    public static void b(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
