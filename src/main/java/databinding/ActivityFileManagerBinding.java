package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritavan.R;

/**
 * The views of the file manager (layout activity_file_manager): the folder shown, its entries
 * under a pull-to-refresh, and the new-folder and select buttons.
 */
public class ActivityFileManagerBinding extends BaseBinding {
    public final TextView currentPath;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView fileList;
    public final Button newFolderButton;
    public final Button selectButton;

    public ActivityFileManagerBinding(DataBindingComponent component, View root) {
        super(component, root);
        currentPath = root.findViewById(R.id.current_path);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        fileList = root.findViewById(R.id.file_list);
        newFolderButton = root.findViewById(R.id.new_folder_button);
        selectButton = root.findViewById(R.id.select_button);
    }
}
