package resolver;

import android.content.Context;
import android.widget.Toast;

import com.pritavan.R;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The resolver's answer for a source picked inside the player: a single link plays at once,
 * several are offered to pick from by quality, and none (or an error) shows a toast. A subclass
 * says where the dialog shows and how the picked link plays.
 */
public abstract class QualityChoiceCallback implements CastPlayerHelper.CastSourceCallback {
    /** The screen the choice dialog and the error toast show on. */
    protected abstract Context context();

    /** Plays the picked link. */
    protected abstract void play(QualityOption option);

    @Override
    public void onResolved(ArrayList<QualityOption> list, boolean multipleQualities) {
        if (list == null || list.isEmpty()) {
            onError();
            return;
        }
        if (!multipleQualities) {
            play(list.get(0));
            return;
        }
        CharSequence[] qualities = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            qualities[i] = list.get(i).quality;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context(), R.style.MyAlertDialogTheme);
        builder.setTitle(context().getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(qualities, (dialog, which) -> play(list.get(which)));
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(context(), "Error", Toast.LENGTH_SHORT).show();
    }
}
