/*
 * On click, starts a session request through the fragment view model's auth repository, routes the
 * result into a fresh MutableLiveData observed by a ConfirmMailObserver, wires the dialog's close
 * button and shows the dialog. The views, params and dialog come from the PaymentObserver that
 * created this listener. Every click makes a new LiveData and observer, both bound to the
 * fragment's view lifecycle.
 */
package app.main.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pritavan.R;

import data.authRepository;
import app.data.SessionCallback;
import app.ui.listeners.ActionClickListener6;

/**
 * Requests the session, lets ConfirmMailObserver update the dialog's views with the result,
 * wires the close button and shows the dialog.
 */
public final class PlansDialogClickListener implements View.OnClickListener {
    public final Button button;
    public final ImageButton imageButton;
    public final TextView titleView;
    public final LinearLayout layout;
    public final PaymentObserver owner;
    public final Dialog dialog;
    public final WindowManager.LayoutParams params;

    public PlansDialogClickListener(@NonNull PaymentObserver owner, @NonNull Button button, @NonNull LinearLayout layout,
                                    @NonNull ImageButton imageButton, @NonNull Dialog dialog, @NonNull TextView titleView,
                                    @NonNull WindowManager.LayoutParams params) {
        this.owner = owner;
        this.button = button;
        this.layout = layout;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.titleView = titleView;
        this.params = params;
    }

    @Override
    public void onClick(View clicked) {
        MainFragment fragment = owner.fragment;
        authRepository result = fragment.viewModel.authRepository;
        result.getClass();
        // SessionCallback fills this LiveData when the call finishes. Because LiveData keeps its
        // latest value, the observer added just after enqueue still receives the result.
        MutableLiveData data = new MutableLiveData<>();
        result.service.getSessionCall().enqueue(new SessionCallback(data));
        data.observe(fragment.getViewLifecycleOwner(), new ConfirmMailObserver(owner, button, layout, imageButton));

        // The close button's listener is replaced on every click, so only the latest one is
        // active.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener6(titleView, button, imageButton, 1));

        dialog.show();
        // The params reach the dialog's window only after show.
        dialog.getWindow().setAttributes(params);
    }
}
