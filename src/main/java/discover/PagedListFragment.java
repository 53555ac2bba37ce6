package discover;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.platform.authsdk.captcha.ui.a_2;

/**
 * A feed (argument "list", as PagedGridFragment reads it) as one column of cards, loaded page by
 * page (captcha a_2 kind 15 hands each page list to the binding's adapter).
 */
public class PagedListFragment extends PagedGridFragment {

    public static PagedListFragment newInstance(String list, String title) {
        PagedListFragment fragment = new PagedListFragment();
        fragment.setArguments(PagedGridFragment.newInstance(list, title).getArguments());
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(requireActivity());
    }

    @Override
    protected Observer pagesObserver() {
        return new a_2(this, 15);
    }
}
