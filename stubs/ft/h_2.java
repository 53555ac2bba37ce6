// Stand-in for the jsoup HTML parser (not in the build), whose shrunk names a dispatcher
// (com.appodeal.ads.unified.tasks.CallbackDispatcher) calls: an element; E adds a node's whole text
// to the text being gathered, a line break for <br>.
package ft;

public class h_2 extends l_2 {
    public h_2(String name) {
        super(name, null);
    }

    public static void E(l_2 node, StringBuilder accum) {
        if ("#text".equals(node.name)) {
            accum.append(node.text);
        } else if ("br".equals(node.name)) {
            accum.append("\n");
        }
    }
}
