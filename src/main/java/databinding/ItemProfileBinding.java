/*
 * Binds one profile row: after BaseBinding takes the component and root, the avatar, name and
 * delete button are looked up by id under that root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout item_profile.
 */
public class ItemProfileBinding extends BaseBinding {
    public final ImageView profileAvatar;
    public final TextView profileName;
    public final Button deleteButton;

    public ItemProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
        profileAvatar = root.findViewById(R.id.profile_avatar);
        profileName = root.findViewById(R.id.profile_name);
        deleteButton = root.findViewById(R.id.delete_button);
    }
}
