package app.ui;

import android.view.View;

import app.media.MediaItem;
import settings.AppSettings;

/**
 * Play button of an episode row. The same access rules as the other rows: a premium episode plays
 * only for a premium user, a free one plays at once, or after the subscribe/watch-an-ad dialog when
 * rewarded ads are on and the user is not premium.
 */
public final class ChannelSelectListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaItem item;
    public final int position;
    public final int kind;

    public ChannelSelectListener(EpisodeAdapter.EpisodeViewHolder holder, MediaItem item, int position, int kind) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adapter = this.holder.outer;
        AppSettings settings = adapter.config;
        int premiumUser = androidx.appcompat.widget.p_2.a(adapter.settings);
        int premium = this.item.getPremium();
        if (premium == 1 && premiumUser == 1) {
            this.holder.onEpisodeClick(this.item, this.position);
        } else if (settings.getSettings().getEnableRewardedAds() == 1 && premium != 1 && premiumUser == 0) {
            this.holder.showSubscribeDialog(this.position, this.item, this.item.getLink());
        } else if (premium == 0) {
            this.holder.onEpisodeClick(this.item, this.position);
        } else {
            utils.ToastUtils.showPremiumRequired(adapter.context);
        }
    }
}
