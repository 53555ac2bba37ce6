/*
 * One object that implements many unrelated listener and callback interfaces for a single target.
 * Each callback method casts target to the one type it expects, so an instance works only for the
 * callbacks that match its target. Any other callback fails with ClassCastException when it is
 * called. kind is read only by run(), where it picks which target type and action apply.
 */
package com.appodeal.ads.unified.tasks;

import timber.log.Timber;
import android.view.View;
import android.webkit.CookieManager;

import androidx.preference.Preference;

import app.ui.AnimeSourcePresenter;
import app.ui.CommentClickHandler;

import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import data.AnimeRepository;

import ft.l_2;

import io.sentry.k0_2;
import io.sentry.l0_2;

import java.io.IOException;

import app.media.MediaItem;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Serves several listener types for one target object; {@code kind} selects the action taken in {@link #run()}.
 */
public final class CallbackDispatcher implements AdParamsResolverCallback, DaemonRequest.Callback, AccessibilityViewCommand, SuccessContinuation, AdapterItemClickListener, SnappingRecyclerView.OnViewDismissedListener, IntroductoryOverlay.OnOverlayDismissedListener, Preference.OnPreferenceClickListener, io.reactivex.functions.Action, CastStateListener, io.reactivex.functions.Consumer, k0_2.b_2, gt.g_2 {
    /**
     * Only run() reads this: 9, 10 and 11 pick their cases, and any other value falls to the
     * EpisodeDetailsActivity branch.
     */
    public final int kind;
    /**
     * Its real type must match the callback that is invoked; no check is made before the cast.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        // When the e flag is false the sheet is left alone, and false reports that the command was
        // not handled.
        if (bottomSheetDragHandleView.e) {
            BottomSheetBehavior<? extends View> bottomSheetBehavior = bottomSheetDragHandleView.c;
            // Half-expansion is reachable only when the sheet is not fit-to-contents and dragging
            // does not skip the half state.
            // Material 1.2.1's behaviour has no skip-half-expanded-when-dragging setting; newer
            // versions default it to false, which is what is read here.
            boolean canHalfExpand = !bottomSheetBehavior.isFitToContents();
            int state = bottomSheetBehavior.getState();
            // Material states 4 collapsed, 3 expanded, 6 half-expanded. Collapsed goes to
            // half-expanded, or to expanded when the sheet fits its contents. Expanded goes to
            // half-expanded or to collapsed. Any other state, including half-expanded, goes to
            // expanded if f is set and otherwise to collapsed. For example, a non-fit-to-contents
            // sheet at 4 becomes 6.
            bottomSheetBehavior.setState(state == 4 ? (canHalfExpand ? 6 : 3) : state == 3 ? (canHalfExpand ? 6 : 4) : bottomSheetDragHandleView.f ? 3 : 4);
            return true;
        }
        return false;
    }

    @Override
    public final void b(l_2 node, int i) {
    }

    @Override
    public final void c(l_2 node, int i) {
        // Target must be a StringBuilder, which is passed with each visited node to ft.h_2.E.
        ft.h_2.E(node, (StringBuilder) this.target);
    }

    public final void d(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
        CookieManager cookieManager = CookieManager.getInstance();
        // With a null callback the cookie removal finishes without notice; flush then pushes the
        // cookie store to persistent storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        // Duration -1 is Snackbar.LENGTH_SHORT.
        Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        d(preference);
        // Returns true so the preference click counts as handled.
        return true;
    }

    @Override
    public final Object e() throws IOException {
        return ((l0_2) this.target).z();
    }

    @Override
    public final void onItemClicked(String str) {
        PayPalCountryPickerBody.a((PayPalCountryPickerBody) this.target, str);
    }

    @Override
    public final void onCastStateChanged(int i) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
        // Cast state 1 means no devices are available; every other state calls onCastAvailable.
        if (i != 1) {
            streamingetailsActivity.onCastAvailable();
        }
    }

    @Override
    public final void onOverlayDismissed() {
        ((BaseActivity) this.target).introductoryOverlay = null;
    }

    @Override
    public final void onDismissed(View view, int i) {
        PayPalSnappingRecyclerView.c((PayPalSnappingRecyclerView) this.target, view, i);
    }

    @Override
    public final void onResolve(Object obj) {
        ((S2SAdTask) this.target).notifySuccess(obj);
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ContextChooseDialog.b((ContextChooseDialog) this.target, graphResponse);
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null message is formatted as "null" rather than failing.
        Timber.e("In onError()%s", throwable.getMessage());
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                // Case 9 saves the presenter's current item through its store.
                AnimeSourcePresenter.AdTracker callbacks = (AnimeSourcePresenter.AdTracker) this.target;
                AnimeSourcePresenter animeSourcePresenter = callbacks.outer;
                animeSourcePresenter.store.save(animeSourcePresenter.item);
                return;
            case 10:
                CommentClickHandler.Callbacks callbacks2 = (CommentClickHandler.Callbacks) this.target;
                CommentClickHandler commentClickHandler = callbacks2.outer;
                data.repository repository = commentClickHandler.repository;
                MediaItem item = commentClickHandler.item;
                repository.store.save(item);
                return;
            case 11:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                // Registers the player's own cast-state listener with its cast helper.
                easyPlexMainPlayer.castHelper.register(easyPlexMainPlayer.mCastStateListener);
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                episodeDetailsActivity.store.save(episodeDetailsActivity.item);
                return;
        }
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        // Ignores obj and returns an already-completed Task holding the target fetch response.
        return Tasks.forResult(fetchResponse);
    }
}
