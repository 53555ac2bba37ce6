package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import injection.Injector;

/**
 * A screen whose view is one layout binding: its fields are injected and its layout inflated when
 * the view is made; a subclass names the layout.
 */
public abstract class BindingFragment<B extends ViewDataBinding> extends Fragment {

    public B binding;

    /** Gives fragment its arguments, string values by key: key, value, key, value, and so on. */
    protected static <F extends Fragment> F withArguments(F fragment, String... keysAndValues) {
        Bundle args = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /** The layout of this screen. */
    protected abstract int layoutId();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Injector.inject(this);
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return binding.getRoot();
    }
}
