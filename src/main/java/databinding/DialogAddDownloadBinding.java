/*
 * Holds the add-download dialog's views, found once in the constructor, so the dialog code can
 * read the link and name, show the folder, report what checking the link found, and handle the two
 * buttons. Each TextInputLayout wraps the EditText declared after it and is where an input error
 * can be shown, while the EditText carries the text itself.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.pritavan.R;

/**
 * The views of the add-download dialog (layout dialog_add_download): the link and file name
 * fields, the folder, what the link check found, its progress, and the buttons.
 */
public class DialogAddDownloadBinding extends BaseBinding {
    public final TextView dialogTitle;
    public final TextInputLayout linkLayout;
    public final EditText link;
    public final TextInputLayout nameLayout;
    public final EditText fileName;
    public final TextView folderPath;
    public final Button chooseFolder;
    public final LinearLayout infoLayout;
    public final TextView infoSize;
    public final TextView infoType;
    /**
     * ContentLoadingProgressBar delays its show and hide calls, so a brief check does not flash
     * the indicator.
     */
    public final ContentLoadingProgressBar progress;
    public final Button cancelButton;
    public final Button addButton;

    /**
     * No variable binding happens here; every field is a plain lookup that is null if the layout
     * lacks its id.
     */
    public DialogAddDownloadBinding(DataBindingComponent component, View root) {
        super(component, root);
        dialogTitle = root.findViewById(R.id.dialog_title);
        linkLayout = root.findViewById(R.id.link_layout);
        link = root.findViewById(R.id.link);
        nameLayout = root.findViewById(R.id.name_layout);
        fileName = root.findViewById(R.id.file_name);
        folderPath = root.findViewById(R.id.folder_path);
        chooseFolder = root.findViewById(R.id.choose_folder);
        infoLayout = root.findViewById(R.id.info_layout);
        infoSize = root.findViewById(R.id.info_size);
        infoType = root.findViewById(R.id.info_type);
        progress = root.findViewById(R.id.progress);
        cancelButton = root.findViewById(R.id.cancel_button);
        addButton = root.findViewById(R.id.add_button);
    }
}
