/*
 * Handles a tap on an episode's download button by running through settings and account checks
 * before calling SerieSourcePresenter.startDownload. Downloads disabled globally, or a media item
 * marked not downloadable, stop early with a message. The download type from settings then picks
 * the rule: "Free" always downloads, "PremuimOnly" needs the status check to pass or shows a
 * premium notice, and "WithAdsUnlock" falls back to an ad-unlock flow. Any other type does
 * nothing.
 */
package ads.callbacks;

import android.view.View;
import android.widget.Toast;

import com.pritavan.R;

import app.episodes.Episode;
import utils.ToastUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final Episode media;
    public final int position;
    public final SerieSourcePresenter.Holder holder;

    /**
     * The holder supplies the presenter with its context, settings, status and auth managers;
     * position is passed on only to the ad-unlock flow.
     */
    public DownloadClickListener(SerieSourcePresenter.Holder holder, Episode media, int position) {
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SerieSourcePresenter presenter = holder.presenter;
        // A value of 0 blocks downloads for every media item, whatever the account type.
        if (presenter.settingsManager.getSettings().getEnableDownload() == 0) {
            ToastUtils.showError(presenter.context, presenter.context.getString(R.string.download_disabled));
            return;
        }


        if (media.getDownloadable() == 0) {
            Toast.makeText(presenter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        String type = presenter.settingsManager.getSettings().getDownloadType();

        // The type strings are matched exactly and case-sensitively, and "PremuimOnly" is spelled
        // as the settings value must be.
        if ("Free".equals(type)) {
            SerieSourcePresenter.startDownload(presenter, media);
            return;
        }
        if ("PremuimOnly".equals(type)) {
            // Both branches call startDownload whenever the status check returns 1 and
            // subscriptionType is 1 or 0; any other subscriptionType, or a status other than 1,
            // leads to the premium notice.
            if (presenter.subscriptionType == 1 && androidx.appcompat.widget.p_2.a(presenter.statusManager) == 1) {
                presenter.authManager.getUserInfo();
                SerieSourcePresenter.startDownload(presenter, media);
            } else if (presenter.subscriptionType == 0 && androidx.appcompat.widget.p_2.a(presenter.statusManager) == 1) {
                presenter.authManager.getUserInfo();
                SerieSourcePresenter.startDownload(presenter, media);
            } else {
                ToastUtils.showPremiumRequired(presenter.context);
            }
            return;
        }

        if ("WithAdsUnlock".equals(type)) {
            // Same gate as the premium-only case, but a failing check opens the ad-unlock flow for
            // this position and episode instead of showing a notice.
            if (presenter.subscriptionType == 1 && androidx.appcompat.widget.p_2.a(presenter.statusManager) == 1) {
                presenter.authManager.getUserInfo();
                SerieSourcePresenter.startDownload(presenter, media);
            } else if (presenter.subscriptionType == 0 && androidx.appcompat.widget.p_2.a(presenter.statusManager) == 1) {
                presenter.authManager.getUserInfo();
                SerieSourcePresenter.startDownload(presenter, media);
            } else {
                holder.unlockWithAds(position, media, false);
            }
            return;
        }
    }
}
