/*
 * Receives resolved qualities in the flow that has no position, and routes them. With no prompt,
 * it plays the first option through playEpisode at position 0, using the loader's anime, and logs
 * the option's url. With a prompt, it shows a list of labels whose choice QualityDialogClick
 * handles. Unlike StreamSelectCallback, it does not check for a Cast session.
 */
package app.player.stream;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.models.HomeResponse;
import timber.log.Timber;
import resolver.CastPlayerHelper;
import quality.QualityOption;

public final class StreamSourceCallback implements CastPlayerHelper.CastSourceCallback {
    public final StreamFragment.StreamLoader.StreamLoaderCallbacks loader;
    /**
     * The stream option passed to playEpisode and to QualityDialogClick.
     */
    public final HomeResponse sourceListener;
    // The same loader callbacks, under the name the players sheet's rows read.
    public final StreamFragment.StreamLoader.StreamLoaderCallbacks observer;

    public StreamSourceCallback(StreamFragment.StreamLoader.StreamLoaderCallbacks streamLoaderCallbacks, HomeResponse streamOption) {
        this.loader = streamLoaderCallbacks;
        this.observer = streamLoaderCallbacks;
        this.sourceListener = streamOption;
    }

    @Override // resolver.CastPlayerHelper.CastSourceCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean showSelection) {
        HomeResponse streamOption = this.sourceListener;
        // The no-prompt path needs a non-empty list, because get(0) is read for playback and again
        // for the log.
        if (!showSelection) {
            StreamFragment.StreamLoader streamLoader = this.loader.streamLoader;
            String str = arrayList.get(0).url;
            StreamFragment.StreamLoader.playEpisode(streamLoader, streamOption, this.loader.anime, 0, str);
            Timber.d("URL IS :%s", new Object[]{arrayList.get(0).url});
        } else if (arrayList != null) {
            // Row i of the dialog is QualityOption i, and QualityDialogClick receives the same
            // list to resolve it.
            CharSequence[] items = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                items[i] = arrayList.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.loader.streamLoader.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.loader.streamLoader.fragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new QualityDialogClick(this, arrayList, streamOption, this.loader.anime));
            builder.show();
        } else {
            Toast.makeText(this.loader.streamLoader.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // resolver.CastPlayerHelper.CastSourceCallback
    public final void onError() {
        // Any resolver failure only shows this toast, and nothing plays.
        Toast.makeText(this.loader.streamLoader.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
