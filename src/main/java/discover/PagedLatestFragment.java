package discover;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.paypal.android.platform.authsdk.captcha.ui.a_2;

/**
 * The latest titles in a grid loaded page by page (captcha a_2 kind 17 hands each page list to the
 * binding's adapter).
 */
public class PagedLatestFragment extends PagedGridFragment {

    public static PagedLatestFragment newInstance(String title) {
        PagedLatestFragment fragment = new PagedLatestFragment();
        fragment.setArguments(PagedGridFragment.newInstance("latest", title).getArguments());
        return fragment;
    }

    @Override
    public LiveData feed(String list) {
        return viewModel.latestPager;
    }

    @Override
    protected Observer pagesObserver() {
        return new a_2(this, 17);
    }
}
