/*
 * Handles two kinds of click, chosen by the action code. Code 0 opens a full-screen bottom dialog
 * of the latest anime episodes. Any other code opens a small confirmation dialog for clearing the
 * user's list. The episodes dialog writes "animesEpisodesAll" into the shared
 * streamingGenresViewModel.streamingType and observes a switchMap of it through observeWhileShown.
 * That helper ties the observer to the fragment's view lifecycle and ends it when the dialog is
 * dismissed. The confirmation dialog passes its yes button to a ClearListClickListener along with
 * the dialog itself.
 */
package app.main.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.Objects;

import functions.ViewModelFunction;
import app.ui.listeners.CategoryDismissListener;
import app.ui.listeners.DismissDialogSwitchListener;

public final class MyListClickListener implements View.OnClickListener
{

    public final int action;
    public final MainFragment fragment;

    public MyListClickListener(MainFragment fragment, int action)
    {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {

        switch (action)
        {

            case 0:

                Dialog dialog_animes = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams_animes = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_animes, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_animes, layoutParams_animes);
                layoutParams_animes.gravity = Gravity.BOTTOM;
                layoutParams_animes.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams_animes.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView anim = dialog_animes.findViewById(R.id.rv_movies_genres);
                TextView title = dialog_animes.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // streamingType is set before the switchMap is created and observed, so the
                // mapping function sees "animesEpisodesAll" as soon as the observer becomes
                // active.
                fragment.streamingGenresViewModel.streamingType.setValue("animesEpisodesAll");
                // The observer follows the fragment's view lifecycle and is removed when the dialog
                // is dismissed.
                observeWhileShown(dialog_animes, fragment.getViewLifecycleOwner(), Transformations.switchMap(fragment.streamingGenresViewModel.streamingType, new ViewModelFunction(fragment.streamingGenresViewModel, 3)), new RecyclerSetupObserver(fragment, anim, 1));
                dialog_animes.show();
                Objects.requireNonNull(dialog_animes.getWindow()).setAttributes(layoutParams_animes);
                dialog_animes.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(dialog_animes, 3));
                dialog_animes.show();
                Objects.requireNonNull(dialog_animes.getWindow()).setAttributes(layoutParams_animes);

                break;

            default:

                // Unlike the list dialogs, this one sizes itself to its content and keeps the
                // window's default gravity.
                Dialog dialog_delete_mylist = new Dialog(fragment.requireActivity());
                dialog_delete_mylist.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_delete_mylist.setContentView(R.layout.clear_mylist);
                // Because the dialog is cancelable, the back key can close it without clearing
                // anything.
                dialog_delete_mylist.setCancelable(true);
                WindowManager.LayoutParams layoutParams_delete_mylist = androidx.appcompat.widget.q_2.c(0, Objects.requireNonNull(dialog_delete_mylist.getWindow()));
                com.amazon.device.ads.x_2.f(dialog_delete_mylist, layoutParams_delete_mylist);
                layoutParams_delete_mylist.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams_delete_mylist.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // findViewById can only find bt_getcode because setContentView ran above. On a
                // layout without that id it returns null, and the next line throws
                // NullPointerException.
                View yes_delete_mylist = dialog_delete_mylist.findViewById(R.id.bt_getcode);
                yes_delete_mylist.setOnClickListener(new ClearListClickListener(fragment, dialog_delete_mylist));
                dialog_delete_mylist.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(dialog_delete_mylist, 7));
                dialog_delete_mylist.show();
                Objects.requireNonNull(dialog_delete_mylist.getWindow()).setAttributes(layoutParams_delete_mylist);

                break;
        }

    }

    /** Observes data for owner until the dialog is dismissed. */
    static <T> void observeWhileShown(Dialog dialog, LifecycleOwner owner, LiveData<T> data, Observer<? super T> observer)
    {
        // The observer is added before the dismiss listener is set. A Dialog holds only one
        // dismiss listener, so any later setOnDismissListener on the same dialog would replace
        // this one. The observer would then stay attached until the owner is destroyed.
        data.observe(owner, observer);
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }
}
