package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.episodes.Episode;

/**
 * The ADM row of an episode's download options: the link is handed to Advanced Download Manager
 * with the episode's name, or its store page opens when it is not installed. The options close
 * either way. kind only tells which sheet it is.
 */
public final class AdmClickListener implements View.OnClickListener {
    public static final String ADM = "com.dv.adm";

    public final DialogHost adapter;
    public final String url;
    public final Episode episode;
    public final Dialog dialog;
    public final int kind;

    public AdmClickListener(DialogHost adapter, String url, Episode episode, Dialog dialog, int kind) {
        this.adapter = adapter;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        openIn(adapter.context, ADM, url, episode.getName());
        dialog.dismiss();
    }

    /** Hands a link to a download manager app; its store page opens when it is missing. */
    public static void openIn(Context context, String app, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/octet-stream");
        intent.setPackage(app);
        intent.putExtra("title", title);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
