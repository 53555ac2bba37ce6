package app.ui;

import com.appnext.core.callbacks.OnAdClicked;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import adhost.AdHostOwner;
import app.player.ads.MovieListAdapter;

/**
 * Ad-click callback shared by several ad hosts (adType); it does nothing for any of them.
 */
public  final class AdClickedListener implements OnAdClicked {
    public final int adType;
   
    public AdClickedListener(int i) {
        this.adType = i;
    }

    @Override 
    public final void adClicked() {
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
