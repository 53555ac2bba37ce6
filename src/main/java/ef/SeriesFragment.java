/*
 * Shows the series among the favorites the DAO returns. The DAO's LiveData is mapped through
 * seriesOf, and the result is observed with the view's lifecycle through an observer built from
 * this fragment and 20.
 */
package ef;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;

import com.paypal.android.platform.authsdk.stepup.analytics.a_2;
import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import data.repository;
import databinding.FragmentSeriesBinding;
import db.PrimaryDao;
import injection.Injector;
import media.MediaEntry;
import userlists.SeriesRequestHandler;

/**
 * The series on the user's list (stepup a_2 kind 20 fills the list, or shows the empty view): a
 * tap opens one, a long press takes it off the list.
 */
public class SeriesFragment extends Fragment {

    public FragmentSeriesBinding binding;
    public repository repository;
    public PrimaryDao favoriteDao;
    public SeriesRequestHandler seriesAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_series, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seriesAdapter = new SeriesRequestHandler(requireActivity(), repository);
        // Transformations.map reruns seriesOf on each favorites change. The view lifecycle owner
        // ends observation when the view is destroyed, even while the fragment itself lives on.
        Transformations.map(favoriteDao.getFavorites(), SeriesFragment::seriesOf)
                .observe(getViewLifecycleOwner(), new a_2(this, 20));
    }

    /** The series among the list's titles. */
    public static List<MediaEntry> seriesOf(List<MediaEntry> entries) {
        List<MediaEntry> series = new ArrayList<>();
        for (MediaEntry entry : entries) {
            // Exact, case-sensitive match, so an entry of type "Serie" or with a null type is
            // dropped.
            if ("serie".equals(entry.type)) {
                series.add(entry);
            }
        }
        return series;
    }
}
