/*
 * Lists stored downloads, rebuilt on every store change between onStart and onStop. rows() turns
 * records into items, keeps those that pass this list's filter and the view model's text, and
 * sorts them with the view model's comparator; show() hands them to the adapter and toggles the
 * empty view. The adapter reports taps back through the ClickListener methods. Deleting takes two
 * steps over shared state: showDeleteDialog remembers the target and shows the alert, and
 * onDialogEvent, fed by the dialog view model's events, acts on the answer and clears the target.
 */
package downloads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.pritavan.R;

import app.download3.DownloadViewModel;
import dialogs.BaseAlertDialog;
import downloaditems.DownloadItem;
import engine.DownloadManager;
import engine.EngineUtils;
import entities.DownloadInfo;
import filters.DownloadFilter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import model.DownloadRecord;

/**
 * A list of downloads, kept up to date as they progress: those its filter keeps, matching the
 * view model's text filter, in the view model's order. A row's button pauses or resumes it, its
 * menu deletes it (asking whether the file goes too), a tap on a finished one opens the file.
 */
public class DownloadsFragment extends Fragment implements DownloadListAdapter.ClickListener {

    /**
     * Tag of the delete dialog in the child fragment manager, used both to find a restored dialog
     * and to match its events.
     */
    public static final String TAG_DELETE_DIALOG = "delete_download_dialog";

    public DownloadViewModel viewModel;
    public DownloadFilter filter = new DownloadFilter(DownloadFilter.ALL);
    public DownloadListAdapter adapter;
    public DialogFragment deleteDialog;
    /**
     * The download the open delete dialog is about. It is set by showDeleteDialog, cleared on
     * either button, and not restored after recreation, so a confirm at that point deletes
     * nothing.
     */
    public DownloadInfo downloadToDelete;
    public BaseAlertDialog.ViewModel dialogViewModel;
    public RecyclerView list;
    public TextView emptyView;
    /**
     * Cleared, not disposed, in onStop, so onStart can add fresh subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The download engine, whose store the list follows. */
    public DownloadManager engine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = DownloadManager.getInstance(requireContext());
        // Activity-scoped, so it outlives this fragment and is the same instance for any fragment
        // of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(DownloadViewModel.class);
        dialogViewModel = new ViewModelProvider(this).get(BaseAlertDialog.ViewModel.class);
        // The fragment manager restores an open dialog after recreation; finding it here lets
        // onDialogEvent still dismiss it.
        deleteDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag(TAG_DELETE_DIALOG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_list, container, false);
        list = view.findViewById(R.id.download_list);
        emptyView = view.findViewById(R.id.empty_view);
        adapter = new DownloadListAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // map runs before observeOn, so filtering and sorting run on whatever thread the store
        // emits on, and only show runs on the main thread. An error is logged and ends the list's
        // updates until the next onStart.
        disposables.add(viewModel.downloadsRepository.observeAllRecords()
                .map(this::rows)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> android.util.Log.e("DownloadsFragment", "list: " + error)));
        disposables.add(dialogViewModel.events.subscribe(this::onDialogEvent));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes both subscriptions but leaves the container usable; a disposed
        // CompositeDisposable would dispose every later add at once.
        disposables.clear();
    }

    /** The rows to show: filtered by this list's filter and the text filter, then sorted. */
    public List<DownloadItem> rows(List<DownloadRecord> records) throws Exception {
        List<DownloadItem> rows = new ArrayList<>();
        String text = viewModel.currentFilter;
        // Null means no text filter. Otherwise the text is lower-cased in the default locale and
        // trimmed, so "  Clip " becomes "clip"; whitespace-only text trims to "", which every
        // title contains, so all rows stay.
        String pattern = TextUtils.isEmpty(text) ? null : text.toLowerCase(Locale.getDefault()).trim();
        for (DownloadRecord record : records) {
            DownloadItem item = new DownloadItem(record);
            if (!filter.test(item)) {
                continue;
            }
            if (pattern != null) {
                String title = String.valueOf(item.info.title).toLowerCase(Locale.getDefault());
                // A row stays when its title or file name contains the pattern; a null file name
                // counts as empty and never matches a non-empty pattern.
                String name = item.info.fileName == null ? "" : item.info.fileName.toLowerCase(Locale.getDefault());
                if (!title.contains(pattern) && !name.contains(pattern)) {
                    continue;
                }
            }
            rows.add(item);
        }
        // Only kept rows are sorted, with the comparator read from the view model on each
        // emission.
        Collections.sort(rows, viewModel.sortOptions);
        return rows;
    }

    private void show(List<DownloadItem> rows) {
        adapter.submitList(rows);
        // The empty view shows exactly when no row survives the filters.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A finished download opens its file in a player; the others do nothing. */
    @Override
    public void onItemClicked(DownloadItem item) {
        DownloadInfo info = item.info;
        File dir = EngineUtils.dirOf(info.dirPath);
        // Only a successful download with a resolvable folder opens; the file is its stored name
        // inside that folder.
        if (info.statusCode != DownloadInfo.STATUS_SUCCESS || dir == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", new File(dir, info.fileName)),
                info.mimeType == null ? "video/*" : info.mimeType);
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, the file name is shown in a toast instead.
            Toast.makeText(requireContext(), info.fileName, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemPauseClicked(DownloadItem item) {
        DownloadInfo info = item.info;
        // A paused or failed download is resumed, and any other state is asked to pause; for
        // example, a failed row's button sends pause=false.
        boolean pause = !(info.isPaused() || info.isError());
        viewModel.downloadManager.updateState(new String[]{item.id.toString()}, pause);
    }

    @Override
    public void onItemMenuClicked(int menuId, DownloadItem item) {
        if (menuId == R.id.download_delete_menu) {
            showDeleteDialog(item.info);
        } else if (menuId == R.id.download_pause_resume_menu) {
            onItemPauseClicked(item);
        }
    }

    /** Asks before deleting the download, and whether its file goes too. */
    public void showDeleteDialog(DownloadInfo info) {
        // A dialog already showing, including one restored after recreation, blocks a second one,
        // so downloadToDelete is not replaced under an open dialog.
        if (getChildFragmentManager().findFragmentByTag(TAG_DELETE_DIALOG) != null) {
            return;
        }
        downloadToDelete = info;
        deleteDialog = BaseAlertDialog.newInstance(getString(R.string.downloads_delete),
                getString(R.string.downloads_delete_question), R.layout.dialog_delete_download,
                getString(R.string.downloads_delete), getString(R.string.add_download_cancel), false);
        deleteDialog.show(getChildFragmentManager(), TAG_DELETE_DIALOG);
    }

    /** The delete dialog's answer: delete (with the file when ticked), or leave it. */
    public void onDialogEvent(BaseAlertDialog.Event event) {
        // Events of other dialogs, or events arriving when no delete dialog is known, are ignored.
        if (!TAG_DELETE_DIALOG.equals(event.dialogTag) || deleteDialog == null) {
            return;
        }
        if (event.type == BaseAlertDialog.Type.POSITIVE_BUTTON_CLICKED) {
            // The file checkbox is read from the live dialog's view; with no dialog or no target,
            // the confirm only closes it.
            Dialog dialog = deleteDialog.getDialog();
            if (dialog != null && downloadToDelete != null) {
                boolean withFile = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                viewModel.downloadManager.deleteDownloads(new String[]{downloadToDelete.id.toString()}, withFile);
            }
            downloadToDelete = null;
            deleteDialog.dismiss();
        } else if (event.type == BaseAlertDialog.Type.NEGATIVE_BUTTON_CLICKED) {
            downloadToDelete = null;
            deleteDialog.dismiss();
        }
    }
}
