package app.main.ui;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Shows a loaded native ad in the fragment's ad container.
 */
public final class NativeAdListener extends MaxNativeAdListener {
    public final MainFragment owner;

    public NativeAdListener(@NonNull MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd nativeAd) {
        // Clean up any pre-existing native ad to prevent memory leaks.
        if (owner.nativeAd != null) {
            owner.nativeAdLoader.destroy(owner.nativeAd);
        }

        // Save ad for cleanup.
        owner.nativeAd = nativeAd;

        // Add ad view to view.
        owner.binding.adContainer.removeAllViews();
        // Removing all views first leaves exactly one ad view in the container.
        owner.binding.adContainer.addView(nativeAdView);
    }

    /**
     * A failed load leaves the container and the saved ad as they were.
     */
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
