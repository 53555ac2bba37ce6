// Stand-in for PayPal's checkout SDK, which can't be had here: its checkout model. The app never
// opens this part of the SDK; the first commit's merged listeners only reach the handlers below,
// and each keeps what it is handed.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;

public class MainPaysheetViewModel {
    // What the last handler was handed.
    public Object last;

    // How many times the handlers without a value have run.
    public int runs;

    public static void C(MainPaysheetViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    public static void c(MainPaysheetViewModel owner) {
        owner.runs++;
    }

    public static void r(MainPaysheetViewModel owner) {
        owner.runs++;
    }

    public static void w(MainPaysheetViewModel owner, EventType type, ResultData resultData) {
        owner.last = resultData;
    }

    /**
     * Hands the event on to the listener as a request to update the client configuration.
     */
    public static void g(UpdateClientConfigListener listener, EventType type, ResultData resultData) {
        listener.onUpdateClientConfig();
    }

    /**
     * Keeps the status an intercepted call ended with on the events it came with.
     */
    public static void q(Events events, Status status) {
        events.last = status;
    }

    public void proceedToLogin() {
        runs++;
    }
}
