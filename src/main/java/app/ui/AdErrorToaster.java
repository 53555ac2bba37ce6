/*
 * Shows an ad error message to the user, with kind choosing how the untyped target is cast and
 * which context shows the message. Kind 0 expects navigation callbacks, kind 1 a movie details
 * activity, and any other value an ad host. If kind and target do not match, the cast throws
 * ClassCastException.
 */
package app.ui;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import adhost.AdHostOwner;
import utils.MediaUtils;

public final class AdErrorToaster implements OnAdError {
    public final int kind;
    public final Object target;

    public AdErrorToaster(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void adError(String str) {
        switch (this.kind) {
            case 0:
                CommentClickHandler.Callbacks callbacks = (CommentClickHandler.Callbacks) this.target;
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of failing.
                Toast.makeText(callbacks.outer.context, str + "", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                // Passes the application context, not the activity itself, to the shared message
                // helper.
                MediaUtils.showMessage(movieDetailsActivity.getApplicationContext(), str);
                return;
            default:
                AdHostOwner.DefaultAdHost defaultAdHost = (AdHostOwner.DefaultAdHost) this.target;
                Toast.makeText(defaultAdHost.outer.context, str + "", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
