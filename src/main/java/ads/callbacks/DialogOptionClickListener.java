/*
 * Handles a tap on one quality in a choice dialog for one of two owners, chosen by which
 * constructor was used. For a source-list owner (kind 0), it takes the tapped quality's URL and
 * the StreamLink at the stored index and passes both, with the episode, to the owner's
 * onStreamSelected callback. For a comments holder (kind 1), it reads the player mode from
 * settings. It then either opens a bottom sheet of player rows, each given the links and the
 * tapped index, or opens the player directly with the tapped quality's URL.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.j_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.q_2;

import com.amazon.device.ads.x_2;
import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.models.HomeResponse;
import app.player.stream.CommentsHolder;
import app.player.stream.CommentsPresenter;
import app.player.stream.IndexedQualitySaveClick;
import app.ui.VlcClick;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ButtonClickListener;
import resolver.CastPlayerHelper;
import app.episodes.Episode;
import app.episodes.StreamLink;
import media.AnimeItem;
import app.player.stream.CommentsPresenter.CommentsDialogListener.ResultObserver;
import quality.QualityOption;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Quality options shown in the dialog; the tapped index selects one, and its url field is the
     * stream address.
     */
    public final ArrayList links;
    /**
     * Fixed at construction and separate from the index that onClick receives: in kind 0 it
     * indexes the sources list, in kind 1 it is the item position passed on to the player.
     */
    public final int index;
    // 0: source list owner, any other value: comments holder
    public final int kind;
    public final Object payload;
    public final Object extra;
    /**
     * Typed as the shared callback interface so both owner kinds fit in one field; onClick casts
     * it back according to kind.
     */
    public final CastPlayerHelper.CastSourceCallback owner;

    public DialogOptionClickListener(SerieSourcePresenter.StreamOwner owner, Episode payload, ArrayList links, List extra, int index) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
        this.links = links;
        this.extra = extra;
        this.index = index;
    }

    public DialogOptionClickListener(CommentsHolder owner, ArrayList links, HomeResponse payload, AnimeItem extra, int index) {
        this.kind = 1;
        this.owner = owner;
        this.links = links;
        this.payload = payload;
        this.extra = extra;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        // The casts below depend on kind matching the constructor: kind 1 always comes with a
        // CommentsHolder, HomeResponse and AnimeItem, and kind 0 with a StreamOwner, Episode and
        // List.
        if (kind != 0) {
            CommentsHolder holder = (CommentsHolder) owner;
            ArrayList urls = links;
            HomeResponse episode = (HomeResponse) payload;
            AnimeItem season = (AnimeItem) extra;
            int position = this.index;
            ResultObserver observer = holder.observer;
            // Settings are reached through holder.observer.parent.presenter, the same ItemHolder
            // that opens the player in the other branch.
            int playerMode = observer.parent.presenter.preferences.getSettings().getPlayerMode();
            CommentsPresenter.ItemHolder itemHolder = observer.parent;
            // Player mode 1 lets the user pick a player from a bottom dialog
            if (playerMode == 1) {
                Dialog dialog = new Dialog(itemHolder.presenter.context);
                WindowManager.LayoutParams params = q_2.c(0,
                        j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                x_2.f(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window and is anchored to the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Every row listener gets the same links and tapped index, plus the dialog, so
                // whichever player is chosen receives the same quality.
                vlc.setOnClickListener(new VlcClick(holder, urls, index, episode, dialog, 9));
                mxPlayer.setOnClickListener(new ButtonClickListener(holder, urls, index, episode, dialog, 12));
                webCast.setOnClickListener(new ActionClickListener4(holder, urls, index, episode, dialog, 15));
                easyplexPlayer.setOnClickListener(new IndexedQualitySaveClick(holder, episode, season, position, urls, index, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                p_2.k(dialog, 19, dialog.findViewById(R.id.bt_close), params);
            } else {
                // Any other mode skips the sheet; for example, tapping the second entry opens the
                // player with urls.get(1).url.
                CommentsPresenter.ItemHolder.openPlayer(itemHolder, episode, season, position, ((QualityOption) urls.get(index)).url);
            }
        } else {
            int selectedQualityIndex = index;
            SerieSourcePresenter.StreamOwner holder = (SerieSourcePresenter.StreamOwner) owner;
            Episode episode = (Episode) payload;
            List sources = (List) extra;
            // The tapped index picks the quality while this.index picks the StreamLink, so the two
            // lists are indexed independently: tapping entry 2 in a dialog built for source 0
            // pairs links.get(2).url with sources.get(0).
            String url = ((QualityOption) links.get(selectedQualityIndex)).url;
            StreamLink link = (StreamLink) sources.get(this.index);
            holder.callback.onStreamSelected(episode, url, link);
        }
    }
}
