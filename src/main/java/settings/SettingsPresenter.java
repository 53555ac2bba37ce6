package settings;

import android.app.Dialog;
import android.widget.TextView;

import com.pritavan.R;
import com.pritavan.ui.settings.SettingsActivity;

import account.SettingsOption;
import app.ui.listeners.DialogActionListener;

/**
 * The membership part of the settings screen: the dialog that tells the account's membership,
 * whose button (DialogActionListener kind 4) applies it to the screen and offers the plans to a
 * free account.
 */
public class SettingsPresenter {
    public final SettingsActivity activity;

    public SettingsPresenter(SettingsActivity activity) {
        this.activity = activity;
    }

    public void showMembership(SettingsOption account) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_settings_membership);
        dialog.setCancelable(true);
        boolean premium = account.getPremium() == 1;
        ((TextView) dialog.findViewById(R.id.membership_text)).setText(premium
                ? activity.getString(R.string.settings_membership_premium, account.getName())
                : activity.getString(R.string.settings_membership_free));
        dialog.findViewById(R.id.bt_continue).setOnClickListener(new DialogActionListener(this, account, dialog, 4));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
