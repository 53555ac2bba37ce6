// Stand-in for Google's data transport runtime, whose members the app's merged dispatchers call
// under their shrunk names (the library is served, but not with these names): the time source.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
