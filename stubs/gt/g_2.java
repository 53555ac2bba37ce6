// Stand-in for the jsoup HTML parser (not in the build), whose shrunk names a dispatcher
// (com.appodeal.ads.unified.tasks.CallbackDispatcher) implements: a visitor told of each node of a
// page as the walk enters it (c) and leaves it (b), with its depth.
package gt;

import ft.l_2;

public interface g_2 {
    void b(l_2 node, int depth);

    void c(l_2 node, int depth);
}
