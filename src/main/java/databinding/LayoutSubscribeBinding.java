/*
 * Binds the subscribe layout: BaseBinding takes the root, then its single subscribe button is
 * looked up by id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout layout_subscribe.
 */
public class LayoutSubscribeBinding extends BaseBinding {
    public final Button subscribeButton;

    public LayoutSubscribeBinding(DataBindingComponent component, View root) {
        super(component, root);
        subscribeButton = root.findViewById(R.id.subscribe_button);
    }
}
