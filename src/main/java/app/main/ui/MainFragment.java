package app.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritavan.R;
import com.pritavan.ui.viewmodels.HomeViewModel;

import app.featured.CommentItem;
import app.models.HomeResponse;
import injection.Injector;

/**
 * The main screen: the home sections of the catalogue.
 */
public class MainFragment extends Fragment {

    /** Read by the dialog listeners as the class marker. */
    public static int INIT_MARKER;
    /** The same marker, under the names other listeners read. */
    public static int REQUEST_CODE;
    public static int ID;
    /** The details repository; the subscription checks go through its service. */
    public data.repository repository;

    public ViewModelProvider.Factory viewModelFactory;
    public HomeViewModel homeViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Injector.inject(this);
        View root = inflater.inflate(R.layout.main_start, container, false);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        homeViewModel.featured.observe(getViewLifecycleOwner(), home -> showFeatured(root, home));
        homeViewModel.query(null, null);
        return root;
    }

    private void showFeatured(View root, HomeResponse home) {
        LinearLayout list = root.findViewById(R.id.featured_layout);
        list.removeAllViews();
        if (home.getFeatured() == null) {
            return;
        }
        for (CommentItem item : home.getFeatured()) {
            TextView title = (TextView) getLayoutInflater().inflate(R.layout.item_featured_title, list, false);
            title.setText(item.getTitle());
            list.addView(title);
        }
    }
}
