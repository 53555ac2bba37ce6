/*
 * Binds the views of the settings screen: back button, membership row with its text and subscribe
 * button, aspect ratio row with its text, a Wi-Fi switch and three text rows. Each is found once
 * by id under root after BaseBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout activity_settings.
 */
public class ActivitySettingsBinding extends BaseBinding {
    public final ImageButton backButton;
    public final LinearLayout membershipLayout;
    public final TextView textMembership;
    public final Button subscribeButton;
    public final LinearLayout aspectRatioLayout;
    public final TextView textAspectRatio;
    /**
     * A framework Switch, so the ID switch_wifi must be on that class or the cast fails here.
     */
    public final Switch switchWifi;
    /**
     * These three rows are TextViews despite their Layout names, so the ids must point at
     * TextViews and not at layout containers.
     */
    public final TextView clearHistoryLayout;
    public final TextView clearCacheLayout;
    public final TextView downloadSettingsLayout;

    public ActivitySettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        membershipLayout = root.findViewById(R.id.membership_layout);
        textMembership = root.findViewById(R.id.text_membership);
        subscribeButton = root.findViewById(R.id.subscribe_button);
        aspectRatioLayout = root.findViewById(R.id.aspect_ratio_layout);
        textAspectRatio = root.findViewById(R.id.text_aspect_ratio);
        switchWifi = root.findViewById(R.id.switch_wifi);
        clearHistoryLayout = root.findViewById(R.id.clear_history_layout);
        clearCacheLayout = root.findViewById(R.id.clear_cache_layout);
        downloadSettingsLayout = root.findViewById(R.id.download_settings_layout);
    }
}
