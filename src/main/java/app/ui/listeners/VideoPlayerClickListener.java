package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import app.player.stream.CommentsPresenter;
import app.media.MediaItem;
import app.ui.CommentClickHandler;
import app.episodes.Episode;
import app.episodes.StreamLink;
import app.models.HomeResponse;
import ads.callbacks.SerieSourcePresenter;
import utils.Tools;
import videos.VideoSource;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    /**
     * The argument order is owner, item, index, dialog, kind.
     */
    public VideoPlayerClickListener(Object owner, Object item, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // In kinds 0, 2 and the default, index picks a video in a list; in kinds 1 and 3 it is
        // only forwarded to launchPlayer, and the video used is always the first.
        int location = this.index;
        Dialog dialog = this.dialog;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity.PlayerLauncher launcher = (AnimeDetailsActivity.PlayerLauncher) owner;
                    HomeResponse response = (HomeResponse) item;
                    Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                    // Data and type are set together because setting either one alone clears the
                    // other.
                    vlcIntent.setDataAndType(Uri.parse(((StreamLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(location)).getLink()), "video/*");
                    // With the package fixed, no chooser appears, and a missing player raises
                    // ActivityNotFoundException for the catch below.
                    vlcIntent.setPackage("org.videolan.vlc");
                    vlcIntent.putExtra("title", ((Episode) response.getEpisodes().get(0)).getName());
                    vlcIntent.putExtra("poster", ((Episode) response.getEpisodes().get(0)).getPoster());
                    Bundle headers = new Bundle();
                    AnimeDetailsActivity activity = launcher.val$e;
                    com.google.firebase.components.i_2.e(activity.settingsManager, headers, "User-Agent");
                    vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    // The header bundle is attached under two extra keys so the receiving player
                    // can read whichever one it looks for.
                    vlcIntent.putExtra("headers", headers);
                    vlcIntent.putExtra("secure_uri", true);
                    try {
                        activity.startActivity(vlcIntent);
                        // The dialog is hidden only if the launch succeeds. If the player is
                        // missing, the store page opens and the dialog stays up. If no store app
                        // can handle that intent either, the dialog is hidden.
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                        marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        try {
                            activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                            dialog.hide();
                        }
                    }
                    return;
                }
            case 1:
                {
                    DialogHost.EpisodeViewHolder holderu = (DialogHost.EpisodeViewHolder) owner;
                    Episode epee = (Episode) item;
                    String link = ((StreamLink) epee.getVideos().get(0)).getLink();
                    // The first video is read twice, once for its link and once as the StreamLink
                    // argument; an episode with no videos fails here before the dialog is hidden.
                    holderu.launchPlayer(location, epee, (StreamLink) epee.getVideos().get(0), link);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    CommentClickHandler.Callbacks callbacks = (CommentClickHandler.Callbacks) owner;
                    MediaItem media = (MediaItem) item;
                    CommentClickHandler handler = callbacks.this$0;
                    Context context = handler.context;
                    // The video at index must be an EpisodeItem; the helper takes the link last,
                    // after the media item and settings.
                    String link = ((episodes.EpisodeItem) media.getVideos().get(location)).getLink();
                    Tools.openMediaVideo(context, media, handler.settingsManager, link);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    SerieSourcePresenter.Holder viewHolder = (SerieSourcePresenter.Holder) owner;
                    Episode episode2 = (Episode) item;
                    String link = ((StreamLink) episode2.getVideos().get(0)).getLink();
                    // Same flow as kind 1, but with the series presenter's holder as owner.
                    viewHolder.launchPlayer(location, episode2, (StreamLink) episode2.getVideos().get(0), link);
                    dialog.hide();
                    return;
                }
            default:
                {
                    CommentsPresenter.CommentsDialogListener.EpisodeResultObserver observer = (CommentsPresenter.CommentsDialogListener.EpisodeResultObserver) owner;
                    HomeResponse response = (HomeResponse) item;
                    CommentsPresenter.CommentsDialogListener listener = observer.this$1;
                    // Used for any kind outside 0 to 3, including negatives; the link is the video
                    // at index in the first episode.
                    Tools.openEpisodeInVlc(listener.this$0.context, ((StreamLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(location)).getLink(), (Episode) response.getEpisodes().get(0),
                            listener.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
