/*
 * Groups the adModel, dbManager and callback passed to the constructor with an atomic active flag
 * that starts true and a lastUpdated field that starts at 0.
 */
package app.bridge;

import com.vungle.warren.model.p_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdSessionHolder {
    public final p_2 adModel;
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final com.vungle.warren.persistence.a_2.n_2 callback;
    public final com.vungle.warren.persistence.a_2 dbManager;
    public long lastUpdated;

    public AdSessionHolder(p_2 adModel, com.vungle.warren.persistence.a_2 dbManager, com.vungle.warren.persistence.a_2.n_2 callback) {
        this.adModel = adModel;
        this.dbManager = dbManager;
        this.callback = callback;
    }
}
