/*
 * Gates a tap on an episode by its stream status: only status 1 goes on to the holder's
 * showAdOrDelay with the episode and position, and any other status shows a not-available toast
 * using the presenter's context.
 */
package ads.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pritavan.R;

import app.episodes.Episode;

public final class ToastOnClickListener implements View.OnClickListener {
    public final SerieSourcePresenter.Holder holder;
    public final Episode item;
    public final int position;

    public ToastOnClickListener(SerieSourcePresenter.Holder holder, Episode item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // For example, a status of 0 or 2 both produce the toast.
        if (item.getStreamStatus() != 1) {
            Context context = holder.presenter.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT)
                    .show();
        } else {
            holder.showAdOrDelay(item, position);
        }
    }
}
