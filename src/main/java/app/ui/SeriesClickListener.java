/*
 * Click handler for a latest-episode row. Kind 0 opens the episode's link with a VIEW intent;
 * every other kind fetches the episode's stream and hands it to EpisodePresenter.StreamObserver.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pritavan.R;

public final class SeriesClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeAdapter.EpisodePresenter presenter;
    public final app.episodes.LatestEpisode episode;


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        app.episodes.LatestEpisode episode = this.episode;
        EpisodeAdapter.EpisodePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                {
                    String link = episode.getLink();
                    EpisodeAdapter adapter = presenter.this$0;
                    // A null or empty link falls back to the R.string.yobex resource, so a VIEW
                    // intent is sent in both cases. startActivity throws ActivityNotFoundException
                    // if nothing can handle it.
                    if (link != null && !episode.getLink().isEmpty()) {
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(episode.getLink())));
                    } else {
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(adapter.context.getString(R.string.yobex))));
                    }
                    return;
                }
            default:
                {
                    EpisodeAdapter adapter = presenter.this$0;
                    // The request is keyed by the episode id as a string and the token from
                    // settings. It runs on the io scheduler, and StreamObserver receives the
                    // result on the main thread.
                    adapter.streamRepository.getStream(String.valueOf(episode.getId()),
                                    adapter.settingsManager.getSettings().token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new EpisodeAdapter.EpisodePresenter.StreamObserver(presenter, episode));
                    return;
                }
        }
    }


    /**
     * kind comes last among the arguments; any value but 0 takes the stream path.
     */
    public SeriesClickListener(EpisodeAdapter.EpisodePresenter presenter, app.episodes.LatestEpisode episode, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.episode = episode;
    }
}
