package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * "Go premium" in an unlock sheet: the settings screen, where the plans are, opens and the sheet
 * closes. kind only tells which sheet it is.
 */
public final class GoProClickListener implements View.OnClickListener {
    static final String SETTINGS = "com.pritavan.ui.settings.SettingsActivity";

    public final int kind;
    public final Context context;
    public final Dialog dialog;

    public GoProClickListener(int kind, Context context, Dialog dialog) {
        this.kind = kind;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent().setClassName(context, SETTINGS));
        dialog.dismiss();
    }
}
