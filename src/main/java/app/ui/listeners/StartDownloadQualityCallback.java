/*
 * Takes the resolver's qualities for a link chosen for download and starts the download without
 * the options dialog. A filtered answer is listed by quality, and the pick goes to
 * StartDownloadQualityListener with the stream list and index. An unfiltered answer goes straight
 * to the host's startDownload with its first URL.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import selection.StartDownloadQualityListener;

public final class StartDownloadQualityCallback implements CastPlayerHelper.CastSourceCallback{
    /**
     * A raw list of StreamLink entries. index selects the one the user chose, and it is cast when
     * used.
     */
    public final List streams;
    public final int index;
    public final DialogHost host;
    public final Episode episode;

    public StartDownloadQualityCallback(DialogHost host, Episode episode, List streams, int index){
        this.host = host;
        this.episode = episode;
        this.streams = streams;
        this.index = index;
    }

    @Override
    public final void onResolved(ArrayList<QualityOption> streamFiltredUrls, boolean isFiltred) {
        if (isFiltred) {
            // A null filtered list only gets a short "NULL" toast and starts nothing.
            if (streamFiltredUrls != null) {
                CharSequence[] qualities = new CharSequence[streamFiltredUrls.size()];

                for (int i = 0; i < streamFiltredUrls.size(); i++) {
                    qualities[i] = streamFiltredUrls.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                builder2.setTitle(host.context.getString(R.string.select_qualities));
                builder2.setCancelable(true);
                builder2.setItems(qualities, new StartDownloadQualityListener(this, episode, streamFiltredUrls, streams, index));
                builder2.show();
            } else {
                Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Needs at least one entry. The first URL and the stream at index go to startDownload.
            String streamUrl = streamFiltredUrls.get(0).url;
            host.startDownload(episode, streamUrl, (StreamLink) streams.get(index));
        }
    }

    @Override
    public final void onError() {
        // Resolver failures get a short "Error" toast and start no download.
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
