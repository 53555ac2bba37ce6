package managers;

import account.SettingsOption;
import settings.AppSettings;

/**
 * Whether the signed-in user is shown ads. A premium user (p_2.a == 1) sees none: the screens
 * check the account here before they play premium content, and sign-out forgets it.
 */
public class AdHelper {
    public final AppSettings settings;
    private boolean adsHidden;

    public AdHelper(AppSettings settings) {
        this.settings = settings;
    }

    /** The signed-in account (an empty one when no one is signed in). */
    public SettingsOption getUser() {
        return settings.getUser();
    }

    /**
     * Reads the account's premium flag again; ads are hidden while it is 1 and shown again once it
     * is not, for example after the plan ran out.
     */
    public boolean checkSubscription() {
        adsHidden = androidx.appcompat.widget.p_2.a(settings) == 1;
        return adsHidden;
    }

    /** Before a premium user's playback: no ad is shown around it. */
    public void hideAds() {
        checkSubscription();
    }

    /** Before playback starts from a list inside the player. */
    public void prepare() {
        checkSubscription();
    }

    /** Before the player starts another title. */
    public void reset() {
        checkSubscription();
    }

    /** True when no ad may be shown to the signed-in user. */
    public boolean isAdsHidden() {
        return adsHidden;
    }

    /** Sign-out: the next user starts with ads until their account says otherwise. */
    public void clear() {
        adsHidden = false;
    }
}
