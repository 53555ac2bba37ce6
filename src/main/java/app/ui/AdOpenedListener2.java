package app.ui;

import com.appnext.core.callbacks.OnAdOpened;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import adhost.AdHostOwner;
import app.player.ads.MovieListAdapter;

/**
 * Ad-open callback shared by several ad hosts; adType selects which host's TYPE constant is read.
 */
public final class AdOpenedListener2 implements OnAdOpened {
    public final int adType;

    public AdOpenedListener2(int type) {
        this.adType = type;
    }

    @Override 
    public final void adOpened() {
        // Each branch only reads a constant into a local; nothing is called or stored. Any value
        // other than 0 to 3 falls to the default host.
        switch (adType) {
            case 0:
                int i = CommentClickHandler.Callbacks.TYPE;
                break;
            case 1:
                int i2 = MovieDetailsActivity.TYPE;
                break;
            case 2:
                int i3 = MovieListAdapter.MovieViewHolder.TYPE;
                break;
            case 3:
                int i4 = MovieListAdapter.MovieViewHolder.TYPE;
                break;
            default:
                int i5 = AdHostOwner.DefaultAdHost.TYPE;
                break;
        }
    }
}
