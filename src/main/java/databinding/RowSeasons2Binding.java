package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper makes for layout row_seasons2: the anime episode row, read through
 * DownloadItemBinding.
 */
public class RowSeasons2Binding extends DownloadItemBinding {

    public RowSeasons2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
