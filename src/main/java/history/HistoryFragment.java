/*
 * A fragment whose view is built in code: a clear button above a ListView of titles. The factory
 * supplies MoviesListViewModel, and each change to its history LiveData refills the ArrayAdapter
 * with one title per item. The clear button opens a confirm dialog, and its confirm button goes to
 * ClickDispatcher with this fragment and the dialog.
 */
package history;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritavan.R;
import com.pritavan.ui.viewmodels.MoviesListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickDispatcher;
import injection.Injector;
import media.AnimeItem;

/**
 * The watch history kept on this device, one title a row, with a button that asks before the
 * whole history is cleared (ClickDispatcher kind 2).
 */
public class HistoryFragment extends Fragment {
    public ViewModelProvider.Factory viewModelFactory;
    public MoviesListViewModel viewModel;
    public ArrayAdapter<String> titles;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before any view is built, and before onViewCreated uses viewModelFactory.
        Injector.inject(this);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button clear = new Button(requireContext());
        clear.setText(R.string.settings_clear_history);
        clear.setOnClickListener(v -> showClearDialog());
        root.addView(clear);
        titles = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(requireContext());
        list.setAdapter(titles);
        // -1 is MATCH_PARENT in both directions, so the list takes all the room below the button.
        root.addView(list, new LinearLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        viewModel.history.observe(getViewLifecycleOwner(), this::showHistory);
    }

    public void showHistory(List<AnimeItem> items) {
        // By default ArrayAdapter notifies its list on each clear and add, so the titles show at
        // once. A null list simply leaves it empty.
        titles.clear();
        if (items != null) {
            for (AnimeItem item : items) {
                titles.add(item.getTitle());
            }
        }
    }

    /** Asks before the history is cleared; the confirm button clears it. */
    public void showClearDialog() {
        Dialog dialog = new Dialog(requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar above its layout.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_settings_confirm);
        // Back also dismisses the dialog without clearing anything.
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.confirm_text)).setText(R.string.settings_clear_history_confirm);
        // The close button only dismisses the dialog. The history is cleared only through the
        // confirm button.
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_confirm).setOnClickListener(new ClickDispatcher(2, this, dialog));
        dialog.show();
    }
}
