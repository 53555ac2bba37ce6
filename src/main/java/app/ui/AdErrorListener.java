/*
 * Shows an ad error message as a short toast in the reward presenter's context.
 */
package app.ui;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    public final RewardPresenter.RewardAdHandler owner;

    @Override
    public final void adError(String message) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        Toast.makeText(owner.presenter.context, String.valueOf(message), Toast.LENGTH_SHORT).show();
    }

    public AdErrorListener(RewardPresenter.RewardAdHandler owner) {
        this.owner = owner;
    }
}
