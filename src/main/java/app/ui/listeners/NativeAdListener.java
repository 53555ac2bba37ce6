package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pritavan.ui.animes.AnimeDetailsActivity;

// Écouteur pour la gestion des publicités natives dans l'activité AnimeDetailsActivity
public final class NativeAdListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Appelé lorsque la publicité native a été chargée avec succès
        // Vérifie si une publicité native existe déjà, la détruit si c'est le cas
        if (activity.nativeAd != null) {
            // The previous ad is destroyed before its reference is replaced, so the activity holds
            // at most one loaded ad.
            activity.nativeAdLoader.destroy(activity.nativeAd);
        }

        // Stocke la nouvelle publicité native et affiche la vue de la publicité
        activity.nativeAd = ad;
        // The container is cleared so it only ever holds the newest ad view.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    /**
     * A failed load leaves any previously shown ad in place.
     */
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Appelé en cas d'échec du chargement de la publicité native
        // Aucune action spécifique n'est prise dans cette méthode
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        // Appelé lorsque la publicité native est cliquée
        // Aucune action spécifique n'est prise dans cette méthode
    }
}
