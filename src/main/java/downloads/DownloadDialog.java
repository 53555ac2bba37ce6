/*
 * Runs the add-download dialog. Its starting params come from the fragment arguments and go into a
 * view model that survives recreation; the link, name and folder fields are filled from that view
 * model. The link check runs off the main thread in the view model, and its state comes back
 * through onState, which switches the progress, the link error and the Add button. add copies the
 * fields back into the params. When the folder lies outside the app's own storage, it first asks
 * for write permission, and a granted answer calls add again; otherwise the view model starts the
 * download.
 */
package downloads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;

import com.pritavan.R;
import com.pritavan.ui.downloadmanager.core.exception.HttpException;
import databinding.DialogAddDownloadBinding;
import dialogs.PermissionDeniedDialog;
import engine.EngineUtils;
import entities.DownloadInfo;

/**
 * The add-download dialog ("add_download_dialog"): shows the link, the file name and the folder
 * the caller's params give, checks the link with the server (size and type), lets the folder be
 * changed with the file manager, and on "Download" hands the download to the download manager.
 */
public class DownloadDialog extends DialogFragment {

    public static final String TAG = "add_download_dialog";
    /**
     * Class name of the folder picker that chooseFolder starts as an explicit component, passing
     * it the current folder as start_dir and mode 1.
     */
    private static final String FILE_MANAGER = "com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerDialog";

    /**
     * Set only when the attached context is an AppCompatActivity, otherwise it stays null.
     */
    public AppCompatActivity activity;
    public DownloadViewModel viewModel;
    public DialogAddDownloadBinding binding;
    public PermissionDeniedDialog permDeniedDialog;
    /**
     * Both launchers are registered in onCreate, because the Activity Result API requires
     * registration before the fragment is started and throws if it happens later.
     */
    private ActivityResultLauncher<Intent> folderPicker;
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * The params travel as a Parcelable argument so the system can rebuild the dialog with them;
     * onCreate reads them back under the same init_params key.
     */
    public static DownloadDialog newInstance(DownloadParams params) {
        DownloadDialog dialog = new DownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        // The arguments are read on first creation, or when the view model holds no link yet, so a
        // view model that survived rotation keeps the user's edits.
        if (savedInstanceState == null || viewModel.params.url == null) {
            Bundle args = getArguments();
            // A missing arguments bundle passes null, which setParams turns into empty params
            // filled with the settings' defaults.
            viewModel.setParams(args == null ? null : (DownloadParams) args.getParcelable("init_params"));
        }
        // A picked folder replaces dirPath only on RESULT_OK with a data URI; a cancelled pick
        // leaves the folder unchanged.
        folderPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
                viewModel.params.dirPath = data.getData();
                showFolder();
            }
        });
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onPermissionResult(granted));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new DialogAddDownloadBinding(null, inflater.inflate(R.layout.dialog_add_download, container, false));
        DownloadParams params = viewModel.params;
        binding.link.setText(params.url);
        binding.fileName.setText(params.fileName);
        showFolder();
        binding.cancelButton.setOnClickListener(v -> close());
        binding.addButton.setOnClickListener(v -> add());
        binding.chooseFolder.setOnClickListener(v -> chooseFolder());
        // Observing with the view's lifecycle stops delivery once the view is gone, so onState
        // does not run on a null binding. The LiveData starts at UNKNOWN, so the first delivery
        // may start an automatic check.
        viewModel.state.observe(getViewLifecycleOwner(), this::onState);
        return binding.getRoot();
    }

    /** Shows where the link check stands. */
    public void onState(DownloadViewModel.State state) {
        // FETCHING clears any earlier link error and disables Add, so no download starts while the
        // check is still filling the params.
        switch (state.status) {
            case FETCHING:
                binding.linkLayout.setErrorEnabled(false);
                binding.linkLayout.setError(null);
                binding.addButton.setEnabled(false);
                binding.infoLayout.setVisibility(View.GONE);
                binding.progress.show();
                break;
            case ERROR:
                stopProgress();
                // An ERROR without a throwable only clears the link error; stopProgress has
                // already re-enabled Add.
                if (state.error == null) {
                    binding.linkLayout.setErrorEnabled(false);
                    binding.linkLayout.setError(null);
                    break;
                }
                binding.addButton.setEnabled(true);
                binding.linkLayout.setErrorEnabled(true);
                binding.linkLayout.setError(errorMessage(state.error));
                binding.linkLayout.requestFocus();
                break;
            case FETCHED:
                stopProgress();
                break;
            case UNKNOWN:
                // A link given by the caller is checked at once when the setting says so.
                if (!TextUtils.isEmpty(viewModel.link.url) && viewModel.settings.autoConnect()) {
                    fetchLink();
                }
                break;
            default:
                break;
        }
    }

    private String errorMessage(Throwable th) {
        // MalformedURLException and ConnectException are both IOExceptions, so they must be tested
        // before the IOException branch or they would get the generic I/O text.
        if (th instanceof MalformedURLException) {
            return getString(R.string.fetch_error_invalid_url, th.getMessage());
        } else if (th instanceof ConnectException) {
            return getString(R.string.fetch_error_default_fmt, getString(R.string.fetch_error_network_disconnected));
        } else if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            // A positive code is shown as the HTTP code, for example 404; a code of 0 or less
            // falls back to the exception's message.
            return httpException.responseCode > 0
                    ? getString(R.string.fetch_error_http_response, httpException.responseCode)
                    : getString(R.string.fetch_error_default_fmt, httpException.getMessage());
        } else if (th instanceof IOException) {
            return getString(R.string.fetch_error_io, th.getMessage());
        }
        return getString(R.string.fetch_error_default_fmt, th.getMessage());
    }

    /** Checks the link in the field with the server. */
    public void fetchLink() {
        // The fields are copied into the params first, so the check uses the link as typed rather
        // than the one from the arguments.
        readFields();
        viewModel.fetchLink();
    }

    /**
     * Puts the params' link back into the field and checks it; fetchLink then reads it from the
     * field again through readFields.
     */
    public void connect() {
        binding.link.setText(viewModel.params.url);
        fetchLink();
    }

    /** Ends the check's progress and shows what the server told of the file. */
    public void stopProgress() {
        // Runs for FETCHED and for an ERROR that carries a throwable, so Add is usable again after
        // either outcome.
        binding.progress.hide();
        binding.addButton.setEnabled(true);
        DownloadParams params = viewModel.params;
        // A name the server suggested fills the field only when the user left it empty, so a typed
        // name is never overwritten.
        if (TextUtils.isEmpty(binding.fileName.getText()) && !TextUtils.isEmpty(params.fileName)) {
            binding.fileName.setText(params.fileName);
        }
        // The info row appears when the check learned a size of 0 or more, or a type; a missing
        // type is shown as ?.
        if (params.totalBytes >= 0 || params.mimeType != null) {
            binding.infoSize.setText(getString(R.string.add_download_size, EngineUtils.formatBytes(params.totalBytes)));
            binding.infoType.setText(getString(R.string.add_download_type, params.mimeType == null ? "?" : params.mimeType));
            binding.infoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void readFields() {
        DownloadParams params = viewModel.params;
        // Input that is blank or only whitespace is stored as null, so addDownload's emptiness
        // checks see a missing value. For example, "  a.mp4 " becomes "a.mp4".
        String url = binding.link.getText() == null ? "" : binding.link.getText().toString().trim();
        params.url = url.isEmpty() ? null : url;
        String name = binding.fileName.getText() == null ? "" : binding.fileName.getText().toString().trim();
        params.fileName = name.isEmpty() ? null : name;
    }

    private void showFolder() {
        Uri dir = viewModel.params.dirPath;
        // When the URI cannot be mapped to a file, the raw URI text is shown instead, and a null
        // dirPath shows as "null".
        File file = EngineUtils.dirOf(dir);
        binding.folderPath.setText(file != null ? file.getAbsolutePath() : String.valueOf(dir));
    }

    private void chooseFolder() {
        Intent intent = new Intent().setClassName(requireContext(), FILE_MANAGER);
        File dir = EngineUtils.dirOf(viewModel.params.dirPath);
        // start_dir is null when the current folder cannot be mapped to a file.
        intent.putExtra("start_dir", dir == null ? null : dir.getAbsolutePath());
        intent.putExtra("mode", 1);
        folderPicker.launch(intent);
    }

    /** Starts the download and closes, or shows why it cannot start. */
    public void add() {
        readFields();
        File dir = EngineUtils.dirOf(viewModel.params.dirPath);
        // Permission is asked only for a folder that maps to a file outside the app's storage. add
        // then returns, and the launcher's answer comes back through onPermissionResult, which
        // calls add again when the permission is granted.
        if (dir != null && !isAppStorage(dir) && ContextCompat.checkSelfPermission(requireContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            return;
        }
        try {
            // addDownload throws for an empty or malformed link and for a folder it cannot create;
            // both cases are shown on the link field and the dialog stays open.
            DownloadInfo info = viewModel.addDownload();
            Toast.makeText(requireContext(), getString(R.string.add_download_started, info.fileName), Toast.LENGTH_SHORT).show();
            close();
        } catch (MalformedURLException | IllegalStateException e) {
            binding.linkLayout.setErrorEnabled(true);
            binding.linkLayout.setError(e instanceof MalformedURLException
                    ? getString(R.string.fetch_error_invalid_url, e.getMessage()) : e.getMessage());
        }
    }

    private boolean isAppStorage(File dir) {
        String path = dir.getAbsolutePath();
        Context context = requireContext();
        File external = context.getExternalFilesDir(null);
        // Matching against the parents of getFilesDir and getExternalFilesDir lets any folder
        // under the app's data directories count. The external directory can be null when shared
        // storage is unavailable, hence the check.
        return path.startsWith(context.getFilesDir().getParentFile().getAbsolutePath())
                || (external != null && path.startsWith(external.getParentFile().getAbsolutePath()));
    }

    /** A refused storage permission is explained once; a granted one goes on with the download. */
    public void onPermissionResult(boolean granted) {
        if (granted) {
            add();
            return;
        }
        // The tag lookup keeps a second refusal, or a recreated fragment, from adding another copy
        // of the explanation dialog.
        if (getChildFragmentManager().findFragmentByTag("perm_denied_dialog") == null) {
            permDeniedDialog = PermissionDeniedDialog.newInstance();
            getChildFragmentManager().beginTransaction().add(permDeniedDialog, "perm_denied_dialog").commit();
        }
    }

    public void close() {
        // State loss is allowed so that closing after onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be collected while the fragment lives on; any
        // code that uses binding must run only while a view exists.
        binding = null;
    }
}
