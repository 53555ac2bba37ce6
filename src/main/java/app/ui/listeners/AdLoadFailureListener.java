/*
 * AdMob ad listener that overrides only the load-failure callback and ignores the LoadAdError it
 * is given.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }
}
