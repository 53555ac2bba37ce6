package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import adhost.AdHostOwner;
import app.player.ads.MovieListAdapter;

/**
 * Ad-open callback shared by several ad hosts (adType); it does nothing for any of them.
 */
public final class AdOpenedListener2 implements OnAdOpened {
    public final int adType;

    public AdOpenedListener2(int type) {
        this.adType = type;
    }

    @Override 
    public final void adOpened() {
        switch (adType) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;
        }
    }
}
