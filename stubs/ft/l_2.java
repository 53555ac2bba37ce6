// Stand-in for the jsoup HTML parser (not in the build), whose shrunk names a dispatcher
// (com.appodeal.ads.unified.tasks.CallbackDispatcher) implements: a node of a parsed page, with its
// name ("#text" for text) and, for text, the text itself.
package ft;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final String name;
    public final String text;
    public final List<l_2> children = new ArrayList<>();

    public l_2(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String nodeName() {
        return name;
    }
}
