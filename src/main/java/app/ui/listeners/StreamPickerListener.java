/*
 * Handles the choice of an item in a list dialog, where which is the chosen row and caseId picks
 * how owner and payload are cast. In case 0 and the default case, which indexes source.getLinks();
 * the chosen link's headers and user agent are copied into static AppSettings fields before any
 * player starts. Those two cases then try, in this order, an embed page, URL resolution through a
 * fresh CastPlayerHelper, a connected cast session, a bottom sheet of player choices when the
 * stream dialog mode is 1, and finally a direct player launch. In case 1, which indexes a resolved
 * quality list and the link flags are not checked.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import ads.callbacks.EasyplexClickListener;
import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.StreamSourceCallback;
import app.player.dialogs.PlayerDialogClickListener;
import dialogs.StreamDialogClickListener;
import app.episodes.Episode;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import settings.AppSettings;

/**
 * Handles the choice of a stream in a list dialog.
 */

public final class StreamPickerListener implements DialogInterface.OnClickListener {

    /**
     * caseId 0 expects an EpisodeViewHolder owner, 1 an EpisodeActionHolder owner, and any other
     * value a SerieSourcePresenter.Holder owner; extra is an index forwarded to the player launch
     * and to the easyplex option listener.
     */
    public final int caseId, extra;
    public final Episode source;
    public final Object owner;
    /**
     * A CastSession, which may be null, in case 0 and the default case, or the list of
     * QualityOption in case 1.
     */
    public final Object payload;

    public StreamPickerListener(Object owner, Episode source, Object payload, int extra, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (caseId) {
            case 0: {
                DialogHost.EpisodeViewHolder viewHolder = (DialogHost.EpisodeViewHolder) owner;
                CastSession castSession = (CastSession) payload;

                // Headers and user agent go into static AppSettings fields. A link without them
                // clears the values left by a previously picked link.
                if (source.getLinks().get(which).getHeaders() != null && !source.getLinks().get(which).getHeaders().isEmpty()) {
                    AppSettings.playerHeaders = source.getLinks().get(which).getHeaders();
                } else {
                    AppSettings.playerHeaders = null;
                }
                if (source.getLinks().get(which).getUserAgent() != null && !source.getLinks().get(which).getUserAgent().isEmpty()) {
                    AppSettings.playerUserAgent = source.getLinks().get(which).getUserAgent();
                } else {
                    AppSettings.playerUserAgent = null;
                }
                // The embed check comes first, so a link whose embed and resolve flags are both 1
                // opens in EmbedActivity; only the value 1 counts for either flag.
                if (source.getLinks().get(which).getEmbedFlag() == 1) {
                    Intent intent = new Intent(viewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", source.getLinks().get(which).getLink());
                    viewHolder.adapter.context.startActivity(intent);
                } else if (source.getLinks().get(which).getResolveFlag() == 1) {
                    // Each resolution replaces the adapter's resolver with a new CastPlayerHelper;
                    // resolverConfig is a static field, so when the condition below is false it
                    // keeps whatever value it already had.
                    viewHolder.adapter.streamResolver = new CastPlayerHelper(viewHolder.adapter.context);
                    if (viewHolder.adapter.settingsProvider.getSettings().getResolverConfig() != null && !android.support.v4.media.session.g_2.q(viewHolder.adapter.settingsProvider)) {
                        CastPlayerHelper.resolverConfig = androidx.appcompat.widget.p_2.d(viewHolder.adapter.settingsProvider, viewHolder.adapter.streamResolver);
                    }
                    // The static token is copied from AppSettings before resolve() so that this
                    // request uses the current value.
                    CastPlayerHelper.token = AppSettings.resolverToken;
                    // The callback is set before resolve() so the result reaches a
                    // QualitySelectListener holding the view holder, episode and row index;
                    // ButtonClickHandler case 1 casts its owner to this type.
                    viewHolder.adapter.streamResolver.callback = new QualitySelectListener(viewHolder, source, which);
                    viewHolder.adapter.streamResolver.resolve(source.getLinks().get(which).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    viewHolder.showQueuePopup2(source, castSession, source.getLinks().get(which).getLink());
                } else if (viewHolder.adapter.settingsProvider.getSettings().getStreamDialogMode() == 1) {
                    Dialog streamDialog = new Dialog(viewHolder.adapter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(streamDialog, layoutParams);
                    // The sheet sits at the bottom of the screen and fills the full width and
                    // height.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcPlayer = streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = streamDialog.findViewById(R.id.webCast);
                    // Each option listener receives the row index, the episode and the sheet so
                    // that it can start its player and close the sheet; the easyplex option also
                    // gets extra.
                    vlcPlayer.setOnClickListener(new StreamOptionClickListener2(which, 1, streamDialog, source, viewHolder));

                    mxPlayer.setOnClickListener(new ActionClickListener3(viewHolder, source, which, streamDialog, 0));

                    webCast.setOnClickListener(new StreamOptionClickListener(which, 1, viewHolder, source, streamDialog));
                    easyplexPlayer.setOnClickListener(new EpisodeChoiceClickListener(extra, which, streamDialog, source, viewHolder));
                    streamDialog.show();

                    streamDialog.getWindow().setAttributes(layoutParams);

                    // The close button only dismisses the sheet, so no player starts.
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(streamDialog, 0));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);

                } else {
                    // The player receives extra as its index, the chosen link object and that
                    // link's URL.
                    viewHolder.launchPlayer(extra, source, source.getLinks().get(which), source.getLinks().get(which).getLink());
                }
                break;
            }

            case 1: {
                // The view holder is reached through the EpisodeActionHolder, and extra is read as
                // the episode index.
                DialogHost.EpisodeViewHolder viewHolder = ((EpisodeActionHolder) owner).holder;
                ArrayList<QualityOption> qualityOptions = (ArrayList<QualityOption>) payload;
                int index = extra;

                // Unlike case 0, the cast session is looked up at click time instead of coming
                // from payload.
                CastSession castSession = androidx.appcompat.widget.o_2.c(viewHolder.adapter.context);
                if (castSession != null && castSession.isConnected()) {
                    // The queue popup gets the chosen quality's URL, not a raw link from source.
                    viewHolder.showQueuePopup2(source, castSession, qualityOptions.get(which).url);
                } else if (viewHolder.adapter.settingsProvider.getSettings().getStreamDialogMode() == 1) {
                    Dialog streamDialog = new Dialog(viewHolder.adapter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(streamDialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcPlayer = streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = streamDialog.findViewById(R.id.webCast);
                    // Each option listener gets the owner, the quality list, the row index, the
                    // episode and the sheet; the easyplex option also gets the episode index.
                    vlcPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(owner, qualityOptions, which, source, streamDialog, 2));
                    mxPlayer.setOnClickListener(new EpisodeActionClickListener(owner, qualityOptions, which, source, streamDialog, 0));
                    webCast.setOnClickListener(new PlayerChoiceListener(owner, qualityOptions, which, source, streamDialog, 0));
                    easyplexPlayer.setOnClickListener(new StreamOptionClickListener3(owner, source, index, qualityOptions, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    androidx.appcompat.widget.q_2.k(streamDialog, 1, streamDialog.findViewById(R.id.bt_close), layoutParams);
                } else {
                    // The link object passed is always source.getLinks().get(0), while the URL
                    // comes from the chosen quality option.
                    viewHolder.launchPlayer(index, source, source.getLinks().get(0), qualityOptions.get(which).url);
                }
                break;
            }

            // Same order of checks as case 0, but through the series holder's presenter; its queue
            // popup is showQueuePopup instead of showQueuePopup2.
            default: {
                SerieSourcePresenter.Holder holder = (SerieSourcePresenter.Holder) owner;
                CastSession castSession = (CastSession) payload;
                int index = extra;

                if (source.getLinks().get(which).getHeaders() != null && !source.getLinks().get(which).getHeaders().isEmpty()) {
                    AppSettings.playerHeaders = source.getLinks().get(which).getHeaders();
                } else {
                    AppSettings.playerHeaders = null;
                }
                if (source.getLinks().get(which).getUserAgent() != null && !source.getLinks().get(which).getUserAgent().isEmpty()) {
                    AppSettings.playerUserAgent = source.getLinks().get(which).getUserAgent();
                } else {
                    AppSettings.playerUserAgent = null;
                }
                if (source.getLinks().get(which).getEmbedFlag() == 1) {
                    Intent intent = new Intent(holder.presenter.context, EmbedActivity.class);
                    intent.putExtra("link", source.getLinks().get(which).getLink());
                    holder.presenter.context.startActivity(intent);
                } else if (source.getLinks().get(which).getResolveFlag() == 1) {
                    // The current cast session is read from the shared CastContext and given to
                    // StreamSourceCallback, which ButtonClickHandler case 5 casts its owner to
                    // once resolution completes.
                    CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                    holder.presenter.streamResolver = new CastPlayerHelper(holder.presenter.context);
                    if (holder.presenter.settingsProvider.getSettings().getResolverConfig() != null && !android.support.v4.media.session.g_2.q(holder.presenter.settingsProvider)) {
                        CastPlayerHelper.resolverConfig = androidx.appcompat.widget.p_2.d(holder.presenter.settingsProvider, holder.presenter.streamResolver);
                    }
                    CastPlayerHelper.token = AppSettings.resolverToken;
                    holder.presenter.streamResolver.callback = new StreamSourceCallback(holder, source, which, currentCastSession);
                    holder.presenter.streamResolver.resolve(source.getLinks().get(which).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    holder.showQueuePopup(source, castSession, source.getLinks().get(which).getLink());
                } else if (holder.presenter.settingsProvider.getSettings().getStreamDialogMode() == 1) {
                    Dialog streamDialog = new Dialog(holder.presenter.context);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(streamDialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcPlayer = streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = streamDialog.findViewById(R.id.webCast);
                    // The vlc option is built with 5, whereas the episode path builds it with 1,
                    // so the listener can tell the two owner types apart.
                    vlcPlayer.setOnClickListener(new StreamOptionClickListener(which, 5, holder, source, streamDialog));
                    mxPlayer.setOnClickListener(new PlayerDialogClickListener(holder, source, which, streamDialog, 1));
                    webCast.setOnClickListener(new StreamDialogClickListener(holder, source, which, streamDialog, 1));
                    easyplexPlayer.setOnClickListener(new EasyplexClickListener(holder, source, index, which, streamDialog));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                    // Here the close button uses OptionDismissListener built with 7, whereas case
                    // 0 uses SimpleDismissListener.
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new OptionDismissListener(streamDialog, 7));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // The series holder launches the player with extra, the chosen link object and
                    // that link's URL.
                    holder.launchPlayer(index, source, source.getLinks().get(which), source.getLinks().get(which).getLink());
                }
                break;
            }
        }
    }
}
