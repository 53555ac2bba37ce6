package app.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adhost.AdHostOwner;
import app.media.MediaItem;

/**
 * AdMob's reward for a row of titles: the title the user unlocked plays, as its type says.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final AdHostOwner.DefaultAdHost host;
    public final String type;
    public final MediaItem media;

    public RewardEarnedListener(int kind, AdHostOwner.DefaultAdHost host, String type, MediaItem media) {
        this.kind = kind;
        this.host = host;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        host.resumeAfterAd(media, type);
    }
}
