/*
 * Checks two flags before passing a download request for one episode, with its index, to the
 * holder's onDownloadClick. Each failed check shows its own message instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.pritavan.R;

public final class DownloadClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Any non-zero enableDownload counts as enabled; zero shows the disabled message and skips
        // the episode check.
        if (owner.adapter.settingsProvider.getSettings().getEnableDownload() == 0)
            utils.ToastUtils.show(owner.adapter.context, owner.adapter.context.getString(R.string.download_disabled));
        else {
            // A zero downloadable flag blocks only this episode, not downloads in general.
            if (episode.getDownloadable() == 0)
                Toast.makeText(owner.adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            else owner.onDownloadClick(episode, index);
        }
    }
    public final DialogHost.EpisodeViewHolder owner;
    public final app.episodes.Episode episode;
    public final int index;

    public DownloadClickListener(DialogHost.EpisodeViewHolder owner, app.episodes.Episode episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }
}
