// Stand-in for the Facebook SDK, which can't be had here: its on-device model manager. One of the
// first commit's merged listeners hands it a downloaded model file, which it keeps.
package com.facebook.appevents.ml;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ModelManager {
    public static final class TaskHandler {
        public static final class Companion {
            // The model files handed over, in order.
            public static final List<File> files = new ArrayList<>();

            public static void a(List<?> slugs, File file) {
                files.add(file);
            }
        }
    }
}
