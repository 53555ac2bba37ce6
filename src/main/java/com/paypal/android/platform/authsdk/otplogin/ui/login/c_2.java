/*
 * Dispatches a click to one of fifteen actions selected by the integer fixed at construction,
 * casting the stored target to the type each action expects. Alongside static-method hand-offs,
 * click relays and back or finish actions, it carries several longer flows inline. One is a bottom
 * dialog listing streaming titles from a genre-switched LiveData. Another is a full sign-out that
 * ends remote and third-party sessions and clears local stores before returning to the splash
 * screen. The others are a password-reset request whose result reaches the screen through a
 * LiveData observer, and a filter reset that restores and reloads the default list.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.appcompat.widget.q_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.device.ads.x_2;
import com.facebook.login.LoginManager;
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.login.PasswordForget;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.profile.EditProfileActivity;
import com.pritavan.ui.splash.SplashActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.viewmodels.StreamingGenresViewModel;


import categoryui.FilterFragment;

import itemholders.PairedTargetItemHolder;

import app.ui.listeners.DismissDialogSwitchListener;

import app.main.ui.GenreObserver;
import app.main.ui.MainFragment;
import app.main.ui.PaymentObserver;
import app.main.ui.ResultObserver;

import mappers.ViewModelSwitchFunction;

import app.observers.DispatchingObserver;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import data.authRepository;
import repository.LiveDataCallback;


/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class c_2 implements View.OnClickListener {
    /**
     * Values 0 to 13 have their own case. Any other value falls to the default, which navigates
     * back from the streaming details screen.
     */
    public final int c;
    public final Object d;

    public c_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 0:
                // Cases 0 to 4 pass the target and the clicked view to a static method on the
                // target's class.
                OtpLoginFragment.m((OtpLoginFragment) this.d, view);
                return;
            case 1:
                NativeAuthParentFragment.n((NativeAuthParentFragment) this.d, view);
                return;
            case 2:
                PayPalBillingAgreementsTermsHeaderView.a((PayPalBillingAgreementsTermsHeaderView) this.d, view);
                return;
            case 3:
                DialogMaker.o((DialogMaker) this.d, view);
                return;
            case 4:
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) this.d, view);
                return;
            case 5:
                MainFragment mainFragment = (MainFragment) this.d;
                Dialog dialog = new Dialog(mainFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = q_2.c(0, j_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                x_2.f(dialog, layoutParams);
                // The params place the dialog at the bottom (80 is Gravity.BOTTOM) and make it
                // fill the window both ways (-1 is MATCH_PARENT). They are applied through
                // setAttributes after the dialog is shown.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(mainFragment.requireActivity().getString(R.string.streaming_home));
                StreamingGenresViewModel streamingGenresViewModel = mainFragment.streamingGenresViewModel;
                // The genre is set before the switched LiveData is observed, so the list for
                // "streaming" is delivered as soon as observation starts. The observer is removed
                // when the dialog is dismissed.
                streamingGenresViewModel.selectedGenre.setValue("streaming");
                // switchMap maps each new selectedGenre value to a source LiveData through the
                // switch function, and the list follows whichever source is latest.
                final LiveData streamingItems = Transformations.switchMap(mainFragment.streamingGenresViewModel.selectedGenre, new ViewModelSwitchFunction(streamingGenresViewModel, 1));
                final GenreObserver genreObserver = new GenreObserver(mainFragment, recyclerView, 1);
                // The observer is bound to the fragment's view lifecycle, so it also stops if the
                // view is destroyed before the dialog is dismissed.
                streamingItems.observe(mainFragment.getViewLifecycleOwner(), genreObserver);
                dialog.setOnDismissListener(d -> streamingItems.removeObserver(genreObserver));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 6:
                MainFragment fragment = ((PaymentObserver) this.d).fragment;
                // Sessions are ended with the Google sign-in client, the server and the Facebook
                // login manager. The first two are asynchronous and are not awaited before local
                // data is cleared.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new android.support.v4.media.a_2());
                // The logout request runs on the io scheduler, and its result is observed on the
                // main thread.
                fragment.authRepository.service.logout().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver());
                LoginManager.getInstance().logOut();
                // The token, settings, user, device and cache stores are wiped locally, whatever
                // the remote calls end up returning.
                fragment.tokenManager.clear();
                fragment.settingsManager.clear();
                fragment.userManager.clear();
                fragment.deviceManager.clear();
                fragment.cacheManager.clearCache();
                fragment.cacheManager.clearData();
                // The splash screen opens and the host activity finishes, so Back cannot return to
                // the signed-in screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            case 7:
                ((PairedTargetItemHolder) this.d).binding.primaryTarget.performClick();
                return;
            case 8:
                LoginActivity loginActivity = (LoginActivity) this.d;
                loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                loginActivity.finish();
                return;
            case 9:
                PasswordForget passwordForget = (PasswordForget) this.d;
                // All four values are read through each input layout's edit text, which must be
                // present.
                String email = passwordForget.binding.emailInput.getEditText().getText().toString();
                String code = passwordForget.binding.codeInput.getEditText().getText().toString();
                String password = passwordForget.binding.passwordInput.getEditText().getText().toString();
                String confirmPassword = passwordForget.binding.confirmPasswordInput.getEditText().getText().toString();
                // Old error messages and validation state are cleared first, so stale errors do
                // not stay visible during the new attempt.
                passwordForget.binding.tokenInput.setError(null);
                passwordForget.binding.emailInput.setError(null);
                passwordForget.binding.passwordInput.setError(null);
                passwordForget.binding.confirmPasswordInput.setError(null);
                passwordForget.validation.clear();
                View currentFocus = passwordForget.getCurrentFocus();
                // The keyboard is hidden only when some view has focus, because its window token
                // is needed.
                if (currentFocus != null) {
                    ((InputMethodManager) passwordForget.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                passwordForget.binding.progressBar.setVisibility(View.VISIBLE);
                // The form is swapped for the progress bar while the request runs.
                passwordForget.binding.formLayout.setVisibility(View.GONE);
                authRepository authRepository = passwordForget.viewModel.authRepository;
                // Each click gets a fresh MutableLiveData, which the request callback fills. It is
                // observed with the activity as lifecycle owner, so delivery stops if the activity
                // is destroyed first.
                MutableLiveData result = new MutableLiveData();
                authRepository.service.resetPassword(email, code, password, confirmPassword).enqueue(new LiveDataCallback(result));
                result.observe(passwordForget, new DispatchingObserver(passwordForget, 21));
                return;
            case 10:
                ((MovieDetailsActivity) this.d).binding.actionButton.performClick();
                return;
            case 11:
                ((EasyPlexMainPlayer) this.d).onBackPressed();
                return;
            case 12:
                ((EditProfileActivity) this.d).finish();
                return;
            case 13:
                FilterFragment filterFragment = (FilterFragment) this.d;
                // A visibility of 0 means VISIBLE. A clear icon that is already hidden is left
                // alone.
                if (filterFragment.binding.clearIcon.getVisibility() == 0) {
                    filterFragment.binding.clearIcon.setVisibility(View.GONE);
                }
                filterFragment.binding.noResultsView.setVisibility(View.GONE);
                // The search text is emptied and the default results are shown under a progress
                // bar. The search, empty and filter panels are hidden before the data is
                // refreshed.
                filterFragment.binding.searchInput.setText("");
                filterFragment.binding.progressBar.setVisibility(View.VISIBLE);
                filterFragment.binding.searchResults.setVisibility(View.GONE);
                filterFragment.binding.defaultResults.setVisibility(View.VISIBLE);
                filterFragment.binding.emptyView.setVisibility(View.GONE);
                filterFragment.binding.filterPanel.setVisibility(View.GONE);
                filterFragment.viewModel.refresh();
                // The observer is bound to the fragment's view lifecycle. It receives the current
                // results value and any later updates.
                filterFragment.viewModel.results.observe(filterFragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.a_2(filterFragment, 25));
                return;
            default:
                ((StreamingetailsActivity) this.d).onBackPressed();
                ((StreamingetailsActivity) this.d).overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
        }
    }
}
