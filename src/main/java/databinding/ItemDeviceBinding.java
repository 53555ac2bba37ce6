/*
 * Holds one device row's views, a label, a detail line and a remove Button, found once at
 * construction, so each refill of the row reads fields instead of searching the view tree again.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.pritavan.R;

/**
 * The views of layout item_device.
 */
public class ItemDeviceBinding extends BaseBinding {
    public final TextView entryLabel;
    public final TextView entryDetail;
    public final Button removeButton;

    public ItemDeviceBinding(DataBindingComponent component, View root) {
        super(component, root);
        entryLabel = root.findViewById(R.id.entry_label);
        entryDetail = root.findViewById(R.id.entry_detail);
        removeButton = root.findViewById(R.id.remove_button);
    }
}
