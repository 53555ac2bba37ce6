/*
 * Holds the devices screen's views, each found once by id under root in the constructor. Fields
 * stay null for ids the layout lacks.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout activity_devices.
 */
public class ActivityDevicesBinding extends BaseBinding {
    public final Toolbar toolbar;
    public final TextView messageText;
    public final ProgressBar loader;
    public final TextView emptyView;
    public final LinearLayout devicesList;

    public ActivityDevicesBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        messageText = root.findViewById(R.id.message_text);
        loader = root.findViewById(R.id.loader);
        emptyView = root.findViewById(R.id.empty_view);
        // devicesList is a LinearLayout rather than a list with an adapter, so device rows have to
        // be added to it as child views.
        devicesList = root.findViewById(R.id.devices_list);
    }
}
