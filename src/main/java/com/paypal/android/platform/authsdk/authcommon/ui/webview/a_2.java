/*
 * Routes each value delivered to this lifecycle Observer to one of twenty-three branches, picked
 * by the integer type fixed at construction, and applies it to a target object fixed at the same
 * time. Types 0 to 15 cast the target and the value and pass both to a static method on the
 * target's class. Types 16 to 21 update a screen's views, adapters or login state directly. Any
 * other type is handled as a subscription-ended notice on a settings screen. The instance holds no
 * other state, so the same type always leads to the same branch.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import account.LoginResponse;
import account.SettingsOption;

import adapters.EpisodesAdapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodFpxView;
import com.pritavan.ui.casts.CastDetailsActivity;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.splash.SplashActivity;

import databinding.FragmentMediaListBinding;

import discover.GenreSelectedListener;
import discover.GenresFragment;
import discover.PagedGridFragment;

import episodes.EpisodeItem;

import genres.GenreList;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.MediaListAdapter;
import lists.MediaListFragment;

import settings.AppSettings;
import managers.TokenManager;

import app.media.MediaItem;

import resource.Resource;

import utils.ErrorDialogs;
import utils.Tools;

import androidx.paging.PagedList;

// Dispatches LiveData changes to the handler selected by type.
public final class a_2 implements Observer {
    /**
     * Selects the branch in onChanged; values outside 0 to 21 reach the default branch, which
     * casts the target to SettingsActivity.
     */
    public final int type;
    /**
     * Its runtime class must match what the chosen branch casts to, or onChanged throws
     * ClassCastException on the first value; for type 12 this is a Function1, not a view or
     * activity.
     */
    public final Object target;

    /**
     * The emitted value must also fit the branch's cast, for example a Boolean for type 0 or a
     * String for type 16.
     */
    @Override
    public final void onChanged(Object obj) {
        // Every case returns at once, so no branch falls through into the next.
        switch (this.type) {
            case 0:
                WebViewFragment.m((WebViewFragment) this.target, (Boolean) obj);
                return;
            case 1:
                OtpErrorFragment.n((OtpErrorFragment) this.target, (OtpErrorViewModel.OtpErrorViewState) obj);
                return;
            case 2:
                PayPalAddCardHeader.a((PayPalAddCardHeader) this.target, (AddCardLoadingState) obj);
                return;
            case 3:
                PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) this.target, (ContingencyEventsModel) obj);
                return;
            case 4:
                PayPalConversionRateInfoView.b((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 5:
                PYPLHomeActivity.n((PYPLHomeActivity) this.target, (CancelViewModel.State) obj);
                return;
            case 6:
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) this.target, (Boolean) obj);
                return;
            case 7:
                PayPalPoliciesAndRightsLinkView.p((PayPalPoliciesAndRightsLinkView) this.target, (ContingencyEventsModel) obj);
                return;
            case 8:
                PayPalTopBannerView.c((PayPalTopBannerView) this.target, (Boolean) obj);
                return;
            case 9:
                ShippingView.b((ShippingView) this.target, (ContingencyEventsModel) obj);
                return;
            case 10:
                PaymentLauncherConfirmationActivity.n((PaymentLauncherConfirmationActivity) this.target, (PaymentResult) obj);
                return;
            case 11:
                PaymentSheetActivity.M((PaymentSheetActivity) this.target, (PaymentSheetViewState) obj);
                return;
            case 12:
                // Unlike its neighbours, this branch passes a function object as the target, so
                // the handler receives a callback rather than the activity.
                PaymentSheetActivity.H((Function1) this.target, (PaymentSheetViewState) obj);
                return;
            case 13:
                ChallengeActivity.q((ChallengeActivity) this.target, (ChallengeResult) obj);
                return;
            case 14:
                ChallengeFragment.m((ChallengeFragment) this.target, (ChallengeRequestResult) obj);
                return;
            case 15:
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) this.target, (BankStatuses) obj);
                return;
            case 16: {
                CastDetailsActivity activity = (CastDetailsActivity) this.target;
                String count = (String) obj;
                // The count is wrapped in parentheses: "12" shows as "(12)", and a null count
                // would show as "(null)" through string concatenation.
                activity.binding.countText.setText("(" + count + ")");
                return;
            }
            case 17: {
                PagedGridFragment fragment = (PagedGridFragment) this.target;
                PagedList pages = (PagedList) obj;
                fragment.binding.mediaAdapter.submitPages(pages);
                return;
            }
            case 18: {
                GenresFragment fragment = (GenresFragment) this.target;
                GenreList response = (GenreList) obj;
                // The action button's listener is set on every emission, before the emptiness
                // check, so both the empty and the filled layouts get it.
                fragment.binding.actionButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(fragment, 9));
                // A non-empty list hides the empty view, loads the genres into the spinner,
                // selects index 0 (the first genre in response order) and then attaches the
                // selection listener; an empty list only shows the empty view and leaves the
                // spinner as it was.
                if (!response.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(response.getGenres());
                    fragment.binding.genreSpinner.setSelection(0, true);
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 19: {
                LoginActivity activity = (LoginActivity) this.target;
                Resource resource = (Resource) obj;
                // The form is hidden and the loader shown before the status is read, so every
                // result passes through the loading layout first.
                activity.hideKeyboard();
                activity.binding.loginForm.setVisibility(View.GONE);
                activity.binding.loader.setVisibility(View.VISIBLE);
                // Only SUCCESS counts as a login; every other status takes the error path.
                if (resource.status == Resource.Status.SUCCESS) {
                    TokenManager tokenManager = activity.tokenManager;
                    LoginResponse response = (LoginResponse) resource.data;
                    // The token is stored before onLoginSuccess is called; on success the loader
                    // stays visible and the form stays hidden.
                    tokenManager.saveToken(response);
                    activity.onLoginSuccess();
                } else {
                    // The loading layout is undone before the error dialog appears, so the form is
                    // usable again.
                    activity.binding.loginForm.setVisibility(View.VISIBLE);
                    activity.binding.loader.setVisibility(View.GONE);
                    ErrorDialogs.showLoginError(activity);
                }
                return;
            }
            case 20: {
                MediaListFragment fragment = (MediaListFragment) this.target;
                List list = (List) obj;
                // The adapter is reattached on every emission. Its items and context are replaced
                // in place, and notifyDataSetChanged makes the list redraw all rows rather than
                // individual items.
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                MediaListAdapter adapter = fragment.adapter;
                FragmentActivity context = fragment.requireActivity();
                adapter.items = list;
                adapter.context = context;
                adapter.notifyDataSetChanged();
                FragmentMediaListBinding binding = fragment.binding;
                binding.recyclerView.setEmptyView(binding.emptyView);
                return;
            }
            case 21: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                MediaItem media = (MediaItem) obj;
                // Each emission builds a fresh layout manager and adapter, so episodes from an
                // earlier media item do not linger in the list.
                player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player));
                // Fixed size tells RecyclerView that the list's own dimensions do not depend on
                // its contents, which lets it skip a relayout when items change.
                player.binding.episodesRecycler.setHasFixedSize(true);
                EpisodesAdapter adapter = new EpisodesAdapter();
                player.episodesAdapter = adapter;
                List<EpisodeItem> episodes = media.getEpisodes();
                EasyPlexMainPlayer mainPlayer = player.mainPlayer;
                AppSettings settingsManager = player.settingsManager;
                // The adapter's fields are filled before setAdapter attaches it, so the first bind
                // sees the episodes, settings, context and player.
                adapter.items = episodes;
                adapter.settingsManager = settingsManager;
                adapter.context = player;
                adapter.notifyDataSetChanged();
                // mainPlayer is assigned after the notify call but still before the adapter is
                // attached to the recycler.
                adapter.mainPlayer = mainPlayer;
                player.binding.episodesRecycler.setAdapter(player.episodesAdapter);
                return;
            }
            default: {
                // Any type other than 0 to 21 lands here, so the target must be a
                // SettingsActivity.
                SettingsActivity activity = (SettingsActivity) this.target;
                SettingsOption option = (SettingsOption) obj;
                // Whatever option arrives, the branch shows the toast, opens the splash screen and
                // closes settings.
                Tools.showToast(activity, "You Subscription has ended !");
                activity.startActivity(new Intent(activity, SplashActivity.class));
                // Finishing after startActivity removes settings from the back stack, so pressing
                // Back on the splash screen does not return to it.
                activity.finish();
                return;
            }
        }
    }

    /**
     * Takes the target first and the type second, the reverse of the field order. Both fields are
     * final, so an instance serves one branch for its whole life.
     */
    public a_2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
