package app.main.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

/**
 * Banner ad listener that ignores load failures.
 */
public final class BannerAdListener extends AdListener {
    /**
     * Failures are ignored, and no retry or fallback is started here.
     */
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }
}
