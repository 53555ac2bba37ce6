/*
 * Handles clicks on player option buttons, with action choosing among three behaviours. Action 0
 * passes a chosen stream to AnimeDetailsActivity, action 1 sends a stream URL to an external video
 * player app with title, poster and header extras, and any other value applies a chosen subtitle
 * to the running player. The five Object slots carry different types per action and each branch
 * casts them on click, so a mismatched set fails with ClassCastException only when the view is
 * clicked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import intents.IntentExtras;
import app.download3.PlayerLauncher;
import app.player.ads.PlayerScreen;
import app.models.HomeResponse;
import utils.ZipDownloadTask;
import utils.MediaUtils;
import subtitles.NamedItem;
import playback.PlaybackRequest;
import playerstate.EasyPlexPlayerState;
import media.AnimeItem;
import media.DownloadItem;
import app.media.MediaItem;

public final class PlayerOptionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Slot types by action: for 0, StreamCallback, AnimeItem, HomeResponse, MediaItem and a
     * Dialog; for 1, PlayerLauncher, the stream URL, DownloadItem, a Context and a Dialog;
     * otherwise PlayerScreenCallbacks, NamedItem, two Strings and, despite its name, a String in
     * dialog.
     */
    public final Object owner;
    public final Object data;
    public final Object details;
    public final Object extra;
    public final Object dialog;

    public PlayerOptionClickListener(Object owner, Object data, Object details, Object extra, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.details = details;
        this.extra = extra;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AnimeDetailsActivity.StreamCallback field = (AnimeDetailsActivity.StreamCallback) owner;
                // The dialog is hidden rather than dismissed after the choice is forwarded, so the
                // Dialog object stays usable for a later show.
                AnimeDetailsActivity.onStreamSelected(
                        field.val$e,
                        (AnimeItem) data,
                        (HomeResponse) details,
                        (MediaItem) extra
                );
                ((Dialog) dialog).hide();
                break;
            }
            case 1: {
                PlayerLauncher launcher = (PlayerLauncher) owner;
                String value = (String) data;
                DownloadItem item = (DownloadItem) details;
                Context context = (Context) extra;
                Dialog dialog = (Dialog) this.dialog;

                // setPackage limits the intent to one app, so when that app is absent
                // startActivity throws ActivityNotFoundException instead of offering a chooser.
                Intent vplayerAdIntent = new Intent(Intent.ACTION_VIEW);
                vplayerAdIntent.setDataAndType(Uri.parse(value), "video/*");
                vplayerAdIntent.setPackage("com.mxtech.videoplayer.ad");
                vplayerAdIntent.putExtra("title", item.getTitle());
                Bundle headers = IntentExtras.putExtraAndCreateBundle(vplayerAdIntent, "poster", item.getPoster());
                com.google.firebase.components.i_2.e(launcher.settings, headers, "User-Agent");

                // One bundle goes under two keys, the Android media header extra and a plain
                // "headers" key, so a receiver reading either key gets the same values.
                vplayerAdIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                vplayerAdIntent.putExtra("headers", headers);
                vplayerAdIntent.putExtra("secure_uri", true);

                try {
                    // The dialog is hidden only after a successful launch; on the fallback path it
                    // stays on screen.
                    context.startActivity(vplayerAdIntent);
                    dialog.hide();
                } catch (ActivityNotFoundException e2) {
                    // MX Player is not installed: open its store page instead
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    com.google.android.exoplayer2.source.w_2.c("market://details?id=com.mxtech.videoplayer.ad", intent, context, intent);
                }
                break;
            }
            default: {
                PlayerScreen.PlayerScreenCallbacks callbacks = (PlayerScreen.PlayerScreenCallbacks) owner;
                NamedItem namedItem = (NamedItem) data;
                String value2 = (String) details;
                String subUrl = (String) extra;
                String value3 = (String) dialog;

                // Type "1" marks a zipped subtitle; every other type goes to the two later
                // branches, which run identical steps: restart playback through playMedia with the
                // current request plus subUrl and the resolved value3 URI, refresh the player
                // state, call onSubtitleSelected, then store subUrl. Those branches cast
                // callbacks.this$0.context to EasyPlexMainPlayer, so that context must be the
                // player activity.
                if ("1".equals(namedItem.getType())) {
                    // Zipped subtitles are downloaded first and applied after a short delay
                    String externalPath = callbacks.this$0.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                    // The archive is written to subs.zip inside the app's external files
                    // directory, and the task is started with the item's URL.
                    new ZipDownloadTask(externalPath, new com.applovin.exoplayer2.a.p_2(10, callbacks, value2)).execute(namedItem.getUrl());

                    Toast.makeText(callbacks.this$0.context,  "The " + namedItem.getName() + callbacks.this$0.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();

                    ((EasyPlexMainPlayer) callbacks.this$0.mainPlayer).onSubtitleSelected();
                    // The 4000 ms delay is posted right after the download starts and does not
                    // wait for it to complete; the runnable then runs on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.f_2(4, callbacks, value2, subUrl),  4000);
                } else if (((EasyPlexPlayerState) ((EasyPlexMainPlayer) callbacks.this$0.context).getPlayerState()).getMediaType().equals("0") && value2 != null) {
                    ((EasyPlexMainPlayer) callbacks.this$0.context).playMedia(((EasyPlexPlayerState) ((EasyPlexMainPlayer) callbacks.this$0.context).getPlayerState()).getRequest().withSubtitle(subUrl, String.valueOf(MediaUtils.resolveUri(callbacks.this$0.context, Uri.parse(value3)))));

                    ((EasyPlexPlayerState) ((EasyPlexMainPlayer) callbacks.this$0.context).getPlayerState()).refresh();

                    ((EasyPlexMainPlayer) callbacks.this$0.mainPlayer).onSubtitleSelected();

                    ((EasyPlexPlayerState) ((EasyPlexMainPlayer) callbacks.this$0.context).getPlayerState()).setSubtitleUrl(subUrl);
                } else {
                    ((EasyPlexMainPlayer) callbacks.this$0.context).playMedia(((EasyPlexPlayerState) ((EasyPlexMainPlayer) callbacks.this$0.context).getPlayerState()).getRequest().withSubtitle(subUrl, String.valueOf(MediaUtils.resolveUri(callbacks.this$0.context, Uri.parse(value3)))));

                    ((EasyPlexPlayerState) ((EasyPlexMainPlayer) callbacks.this$0.context).getPlayerState()).refresh();

                    ((EasyPlexMainPlayer) callbacks.this$0.mainPlayer).onSubtitleSelected();

                    ((EasyPlexPlayerState) ((EasyPlexMainPlayer) callbacks.this$0.context).getPlayerState()).setSubtitleUrl(subUrl);
                }
                break;
            }
        }
    }
}
