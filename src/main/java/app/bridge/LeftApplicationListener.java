/*
 * Callback that, when invoked, reports an "open" action named "adLeftApplication" through the
 * stored bridge action listener, passing adInfo's a field or null.
 */
package app.bridge;

import com.vungle.warren.model.n_2;

import webbridge.WebBridgeHost;

public final class LeftApplicationListener implements com.vungle.warren.utility.a_2.e_2 {
    public final WebBridgeHost.BridgeActionListener actionListener;
    public final n_2 adInfo;

    public LeftApplicationListener(WebBridgeHost.BridgeActionListener bridgeActionListener, n_2 adInfo) {
        this.actionListener = bridgeActionListener;
        this.adInfo = adInfo;
    }

    @Override // com.vungle.warren.utility.a_2.e_2
    public void a() {
        WebBridgeHost.BridgeActionListener bridgeActionListener = this.actionListener;
        if (bridgeActionListener != null) {
            String str = null;
            n_2 info = this.adInfo;
            // A null adInfo still sends the event, with a null third argument; a null listener
            // sends nothing.
            if (info != null) {
                str = info.a;
            }
            ((com.vungle.warren.c_2) bridgeActionListener).c("open", "adLeftApplication", str);
        }
    }
}
