/*
 * Shows a folder's entries in a list and returns the picked file or folder to the caller as a file
 * Uri, through setResult and finish. The folder state lives in FileManagerViewModel, so init runs
 * only on first creation and a recreated activity shows the same folder. The list is redrawn from
 * the ViewModel's childItems LiveData. Taps arrive through onItemClicked and the buttons call
 * selectCurrentDir and showInputNameDialog. The new-folder dialog's clicks come back as events on
 * the dialog ViewModel, subscribed to here and cleared in onDestroy.
 */
package com.pritavan.ui.downloadmanager.ui.filemanager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.IOException;

import com.pritavan.R;

import databinding.ActivityFileManagerBinding;
import dialogs.BaseAlertDialog;
import filebrowser.FileEntry;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The file manager: walks the device's folders from the one it is given ("start_dir") and hands
 * back the folder (mode 1, "Select this folder") or the file (mode 0, a tap on it) that the user
 * picks, as the result's data Uri. "New folder" makes a folder in the one shown.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.EntryViewHolder.ClickListener {

    public static final int DIALOG_CODE = 1;
    /**
     * This tag shows the new-folder dialog and also finds it again, so a dialog restored after
     * recreation is reused and not shown twice.
     */
    public static final String TAG_INPUT_NAME = "input_name_dialog";

    public ActivityFileManagerBinding binding;
    public FileManagerViewModel viewModel;
    /**
     * Points to the same ViewModel object as viewModel.
     */
    public FileManagerViewModel fileManager;
    public FileManagerAdapter adapter;
    public DialogFragment inputNameDialog;
    public DialogFragment errorReportDialog;
    public BaseAlertDialog.ViewModel dialogViewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityFileManagerBinding(null, getLayoutInflater().inflate(R.layout.activity_file_manager, null, false));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        fileManager = viewModel;
        dialogViewModel = new ViewModelProvider(this).get(BaseAlertDialog.ViewModel.class);
        // After recreation the fragment manager restores the dialog; picking it up here keeps
        // onDialogEvent's null check from dropping its clicks.
        inputNameDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_INPUT_NAME);
        // currentDir is null only before init, so the intent is read once. With no mode extra the
        // screen picks folders, and a missing or non-folder start_dir falls back to "/".
        if (viewModel.state.currentDir == null) {
            Intent intent = getIntent();
            viewModel.init(new FileManagerViewModel.Config(intent.getStringExtra("start_dir"),
                    intent.getIntExtra("mode", FileManagerViewModel.MODE_DIR_CHOOSER)));
        }
        adapter = new FileManagerAdapter(this);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // Each posted list is diffed into the adapter, the path label follows the folder, and a
        // running pull-to-refresh spinner is stopped.
        viewModel.childItems.items.observe(this, items -> {
            adapter.submitList(items);
            binding.currentPath.setText(viewModel.state.currentDir);
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            // Re-reads the folder on the main thread and posts the result; the observer above then
            // ends the spinner.
            viewModel.childItems.a(viewModel.getChildren());
        });
        // Only folder mode can use Select; file mode picks by tapping a file.
        binding.selectButton.setEnabled(viewModel.config.mode == FileManagerViewModel.MODE_DIR_CHOOSER);
        binding.selectButton.setOnClickListener(v -> selectCurrentDir());
        binding.newFolderButton.setOnClickListener(v -> showInputNameDialog());
        disposables.add(dialogViewModel.events.subscribe(this::onDialogEvent));
    }

    /** ".." goes up, a folder is opened, a file is picked when files are asked for. */
    @Override
    public void onItemClicked(FileEntry item) {
        String current = viewModel.currentDir.c;
        // At the top the parent is null. An unreadable parent is turned into the same
        // SecurityException that jumpTo throws, so one catch shows the toast.
        if (item.name.equals("..")) {
            if (current == null) {
                return;
            }
            try {
                File parent = new File(current).getParentFile();
                if (parent == null || !parent.canRead()) {
                    throw new SecurityException("Permission denied");
                }
                viewModel.jumpTo(parent.getAbsolutePath());
            } catch (SecurityException e) {
                onPermissionDenied();
            }
        } else if (item.type == FileEntry.TYPE_DIR) {
            try {
                // openDirectory throws IOException when the name is no longer a folder and
                // SecurityException when the folder can't be read.
                viewModel.openDirectory(item.name);
            } catch (SecurityException e) {
                onPermissionDenied();
            } catch (IOException e) {
                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                showError(e);
            }
        } else if (viewModel.config.mode == FileManagerViewModel.MODE_FILE_CHOOSER && current != null) {
            File file = new File(current, item.name);
            if (!file.canRead()) {
                onPermissionDenied();
                return;
            }
            prepareResult();
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        }
    }

    private void selectCurrentDir() {
        String current = viewModel.currentDir.c;
        if (current == null) {
            return;
        }
        File dir = new File(current);
        // The folder must be writable, not just readable, to be picked.
        if (!dir.canWrite()) {
            onPermissionDenied();
            return;
        }
        prepareResult();
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
        finish();
    }

    private void showInputNameDialog() {
        // Checked by tag, so a second tap while the dialog is up shows no second copy.
        if (getSupportFragmentManager().findFragmentByTag(TAG_INPUT_NAME) == null) {
            inputNameDialog = BaseAlertDialog.newInstance(getString(R.string.file_manager_new_folder), null,
                    R.layout.dialog_text_input, getString(R.string.ok_downloads), getString(R.string.add_download_cancel), false);
            inputNameDialog.show(getSupportFragmentManager(), TAG_INPUT_NAME);
        }
    }

    /** The new-folder dialog: OK makes the folder and opens it, Cancel closes. */
    public void onDialogEvent(BaseAlertDialog.Event event) {
        // Events from other dialogs, such as the error dialogs, carry other tags and are ignored.
        if (!TAG_INPUT_NAME.equals(event.dialogTag) || inputNameDialog == null) {
            return;
        }
        if (event.type == BaseAlertDialog.Type.POSITIVE_BUTTON_CLICKED) {
            // When the dialog's window is gone, no folder is made, but the fragment is still
            // dismissed below.
            Dialog dialog = inputNameDialog.getDialog();
            if (dialog != null) {
                String name = ((EditText) dialog.findViewById(R.id.text_input_dialog)).getText().toString();
                // createDirectory trims the name and refuses empty or existing names. On success
                // the folder is opened by the same trimmed name, so "  docs " makes and opens
                // docs.
                if (viewModel.createDirectory(name)) {
                    try {
                        viewModel.openDirectory(name.trim());
                    } catch (SecurityException e) {
                        onPermissionDenied();
                    } catch (IOException e) {
                        showErrorDialog(e);
                    }
                } else if (getSupportFragmentManager().findFragmentByTag("err_create_dir") == null) {
                    BaseAlertDialog.newInstance(getString(R.string.file_manager_title), getString(R.string.error_dialog_new_folder),
                            0, getString(R.string.ok_downloads), null, true).show(getSupportFragmentManager(), "err_create_dir");
                }
            }
            inputNameDialog.dismiss();
        } else if (event.type == BaseAlertDialog.Type.NEGATIVE_BUTTON_CLICKED) {
            inputNameDialog.dismiss();
        }
    }

    public void onPermissionDenied() {
        Toast.makeText(this, R.string.perm_denied_warning, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        // Kept in the ViewModel, so the last error outlives recreation.
        viewModel.lastException = e;
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void showErrorDialog(Exception e) {
        viewModel.lastException = e;
        BaseAlertDialog.newInstance(getString(R.string.file_manager_title), e.getMessage(), 0,
                getString(R.string.ok_downloads), null, true).show(getSupportFragmentManager(), "error_report_dialog");
    }

    /** Nothing is pending before the result is handed back. */
    public void prepareResult() {
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /** A file of the picked name is there: replacing it picks it anyway. */
    public void confirmReplace(boolean replace) {
        // A refusal does nothing; agreeing goes through the Select path, including its writability
        // check.
        if (replace) {
            selectCurrentDir();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the dialog-event subscription, so no event reaches this finished activity.
        disposables.clear();
        super.onDestroy();
    }
}
