package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.episodes.Episode;
import quality.QualityOption;
import utils.MediaUtils;

/**
 * The web-cast button of the player choice sheet; kind picks the screen. Kind 1: an episode of the
 * anime screen whose links came back as one quality: it plays the first one in the app's player.
 */
public final class PlayerOptionListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    public final int kind;

    public PlayerOptionListener(Object owner, Object first, Object second, Dialog dialog, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                QualitySelectListener listener = (QualitySelectListener) owner;
                ArrayList qualities = (ArrayList) first;
                Episode episode = (Episode) second;
                DialogHost adapter = listener.parentListener.adapter;
                MediaUtils.playEpisode(adapter.context, ((QualityOption) qualities.get(0)).url, episode, adapter.settingsManager);
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalArgumentException("No player option of kind " + kind);
        }
    }
}
