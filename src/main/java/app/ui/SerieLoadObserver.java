/*
 * Receives a loaded MediaItem and decides whether to stream it, show a rewarded ad first, or show
 * the premium-required or no-link dialog. Settings, authManager, playerHelper and context all come
 * from presenter.this$0, the CommentClickHandler. The error callback is empty, so a failed load
 * shows nothing.
 */
package app.ui;

public final class SerieLoadObserver implements io.reactivex.Observer {
    public final CommentClickHandler.Callbacks presenter;

    public SerieLoadObserver(CommentClickHandler.Callbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        app.media.MediaItem mediaItem = (app.media.MediaItem) obj;
        CommentClickHandler.Callbacks presenter = this.presenter;
        // A value of 1 requires a non-empty getAlternateLink(); any other value requires a
        // non-empty getLink(). A missing link shows the no-link dialog, and both paths then run
        // the same chain on the item.
        int linkType = presenter.this$0.settingsManager.getSettings().getUseAlternateLink();
        CommentClickHandler adapter = presenter.this$0;
        if (linkType == 1) {
            if (mediaItem.getAlternateLink() != null && !mediaItem.getAlternateLink().isEmpty()) {
                // The first match wins: premium 1 with p_2.a at 1 prepares the player and streams;
                // premium not 1, rewarded ads 1 and p_2.a at 0 shows a "streaming" ad; ads 0 and
                // premium 0 streams; p_2.a at 1 and premium 0 streams; anything else gets the
                // premium dialog. For example, premium 1 with p_2.a at 0 gets the dialog, while
                // premium 2 with ads 1 and p_2.a at 0 gets the ad.
                if (mediaItem.getPremium() == 1 && androidx.appcompat.widget.p_2.a(adapter.authManager) == 1) {
                    adapter.playerHelper.prepare();
                    presenter.startStream(mediaItem);
                } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 1 && mediaItem.getPremium() != 1
                        && androidx.appcompat.widget.p_2.a(adapter.authManager) == 0) {
                    CommentClickHandler.Callbacks.showRewardedAd(mediaItem, presenter, "streaming");
                } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 0 && mediaItem.getPremium() == 0) {
                    presenter.startStream(mediaItem);
                } else if (androidx.appcompat.widget.p_2.a(adapter.authManager) == 1 && mediaItem.getPremium() == 0) {
                    presenter.startStream(mediaItem);
                } else {
                    utils.DialogHelper.showPremiumRequired(adapter.context);
                }
            } else {
                utils.DialogHelper.showNoLinkAvailable(adapter.context);
            }
        } else if (mediaItem.getLink() != null && !mediaItem.getLink().isEmpty()) {
            if (mediaItem.getPremium() == 1 && androidx.appcompat.widget.p_2.a(adapter.authManager) == 1) {
                adapter.playerHelper.prepare();
                presenter.startStream(mediaItem);
            } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 1 && mediaItem.getPremium() != 1
                    && androidx.appcompat.widget.p_2.a(adapter.authManager) == 0) {
                CommentClickHandler.Callbacks.showRewardedAd(mediaItem, presenter, "streaming");
            } else if (adapter.settingsManager.getSettings().getEnableRewardedAds() == 0 && mediaItem.getPremium() == 0) {
                presenter.startStream(mediaItem);
            } else if (androidx.appcompat.widget.p_2.a(adapter.authManager) == 1 && mediaItem.getPremium() == 0) {
                presenter.startStream(mediaItem);
            } else {
                utils.DialogHelper.showPremiumRequired(adapter.context);
            }
        } else {
            utils.DialogHelper.showNoLinkAvailable(adapter.context);
        }
    }
}
