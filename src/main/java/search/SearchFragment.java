/*
 * Runs the search screen: typed text goes to searchViewModel.search, and answers from the view
 * model's query stream come back on the main thread to the results handler, while errors go to the
 * CallbackDispatcher. Text of two or more characters after trimming is searched as it is typed.
 * Only the keyboard's search action also records the query, in a newline-joined history under
 * "search_history" in settingsManager's preferences. The subscription sits in the view model's
 * composite and is taken out when the view is destroyed, so each new view subscribes afresh.
 */
package search;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.exoplayer2.a.k_2;
import com.applovin.exoplayer2.listeners.i0_2;
import com.appodeal.ads.services.adjust.CallbackDispatcher;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.SearchViewModel;

import java.util.List;

import app.media.MediaItem;
import data.AnimeRepository;
import databinding.FragmentSearchBinding;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import managers.AdHelper;
import settings.AppSettings;

/**
 * The search screen, over the main screen (the toolbar's search button): each query of two
 * letters or more goes to the server (k_2.apply), and the titles found fill the results list
 * (i0_2 kind 10), or the empty view when none. The recent queries are kept on this device.
 */
public class SearchFragment extends Fragment {

    public FragmentSearchBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public AppSettings appSettings;
    public AppSettings userManager;
    public AppSettings playerState;
    public AnimeRepository animeRepository;
    public AdHelper adHelper;
    public SearchViewModel searchViewModel;
    public SearchAdapter adapter;
    /** The titles the last search found. */
    public List<MediaItem> searchResults;
    private Disposable querySubscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because viewModelFactory and settingsManager are never assigned in
        // this class, and onViewCreated reads both.
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchViewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        adapter = new SearchAdapter();
        binding.resultsList.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.resultsList.setAdapter(adapter);
        showHistory();

        // switchMap drops the pending answer of an older query when a newer query arrives, so a
        // slow reply cannot replace newer results. observeOn moves each answer to the main thread
        // before the handler touches views.
        querySubscription = searchViewModel.query
                .switchMap(new k_2(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new i0_2(this, 10), new CallbackDispatcher(searchViewModel, 20));
        // The subscription is also kept in the view model's composite, which can outlive this
        // view; onDestroyView takes it out again.
        searchViewModel.compositeDisposable.add(querySubscription);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // The trimmed length decides: " a " is one letter and sends nothing, while "ab" is
                // sent. Typing never writes the history.
                if (text.length() >= 2) {
                    search(text);
                }
            }
        });
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // The search action is always consumed by returning true, even when the text is empty;
            // other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = binding.searchInput.getText().toString().trim();
                if (!text.isEmpty()) {
                    search(text);
                    remember(text);
                }
                return true;
            }
            return false;
        });
        binding.backButton.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
    }

    /** Sends the query; the loader shows until the answer comes. */
    public void search(String text) {
        // This only shows the loader and hides the empty view; hiding the loader is left to
        // whatever handles the answer.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        searchViewModel.search(text);
    }

    /** The query goes first in the recent queries, which keep the last ten. */
    public void remember(String text) {
        SharedPreferences preferences = settingsManager.preferences;
        // The new query starts the list and counts as the first of the ten kept. With "b\na"
        // stored and the query "a", the old "a" is skipped as a duplicate and "a\nb" is saved. An
        // empty store splits to one empty string, which is skipped.
        StringBuilder history = new StringBuilder(text);
        String[] old = preferences.getString("search_history", "").split("\n");
        for (int i = 0, kept = 1; i < old.length && kept < 10; i++) {
            if (!old[i].isEmpty() && !old[i].equals(text)) {
                history.append('\n').append(old[i]);
                kept++;
            }
        }
        // apply writes to disk in the background but updates the in-memory values at once, so
        // showHistory below already reads the new list.
        preferences.edit().putString("search_history", history.toString()).apply();
        showHistory();
    }

    public void showHistory() {
        String history = settingsManager.preferences.getString("search_history", "");
        binding.historyText.setText(history);
        // The history is shown as its raw newline-joined text; when nothing is stored, the whole
        // block is hidden.
        binding.historyLayout.setVisibility(TextUtils.isEmpty(history) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (querySubscription != null) {
            // remove on a CompositeDisposable also disposes the subscription, so answers stop
            // reaching this destroyed view's binding.
            searchViewModel.compositeDisposable.remove(querySubscription);
            querySubscription = null;
        }
        super.onDestroyView();
    }
}
