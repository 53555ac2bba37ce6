/*
 * Bundles many single-method callbacks into one class that holds a target object and a kind; each
 * callback casts the target to the type it expects and delegates to it or to a static helper. Only
 * accept and onPositiveClick read the kind. accept uses it to route a changed preference key, an
 * md5 error, a movie error or a disk-flush hint, and onPositiveClick uses it to pick between two
 * dialog handlers. The other methods ignore the kind, so correctness rests on each construction
 * site pairing a target type with the interface that will be invoked. Several callbacks start
 * asynchronous work: a WorkManager reschedule job, a search request on the I/O scheduler, and a
 * purchase update observed on the main thread.
 */
package com.applovin.exoplayer2.a;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.Display;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.services.firebase.FirebaseService;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.paypal.pyplcheckout.data.repositories.featureflag.OnSdkFeaturesQueryComplete;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.pritavan.R;
import com.pritavan.ui.downloadmanager.service.RescheduleAllWorker;
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;
import com.pritavan.ui.viewmodels.SearchViewModel;

import app.download3.DownloadFragment;

import details.DownloadDetailsInfo;
import details.DownloadDetailsViewModel;

import engine.DownloadManager;
import engine.EngineUtils;

import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerViewModel;

import io.sentry.l0_2;
import io.sentry.m2_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import data.authRepository;

import search.SearchFragment;

import utils.NetworkUtils;

import settings.ResponseObserver;
import settings.SettingsPresenter;

/**
 * Shared callback that serves several listener interfaces; the kind passed to the
 * constructor selects the behaviour where one interface is used for more than one case.
 */
public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2,
        OnUserEarnedRewardListener, OnSuccessListener, MaskableFrameLayout.CanvasOperation,
        DialogMaker.NegativeClickListener, DialogMaker.PositiveClickListener,
        OnSdkFeaturesQueryComplete,
        SwipeRefreshLayout.OnRefreshListener,
        io.reactivex.functions.Function, CastStateListener,
        la.b_2.a_2, io.reactivex.functions.Consumer, io.sentry.k0_2.b_2, io.sentry.util.c_2.a_2 {
    public final int c;
    public final Object d;

    /**
     * Takes the target before the kind and stores it without checks.
     */
    public k_2(Object target, int kind) {
        c = kind;
        d = target;
    }

    @Override
    public final void run(Canvas canvas) {
        // Forwards the canvas and the layout to the layout's static drawing helper.
        MaskableFrameLayout.a((MaskableFrameLayout) d, canvas);
    }

    @Override
    public final void complete() {
        ((MainPaysheetViewModel) d).proceedToLogin();
    }

    /**
     * Returns whatever m() yields on the stored target and lets its IOException pass to the
     * caller.
     */
    @Override
    public final Object e() throws IOException {
        return ((l0_2) d).m();
    }

    @Override
    public final void invoke(Object listener) {
        // Forwards the stored object and the listener to a static helper; the kind is not
        // consulted.
        a_2.I((b_2.a_2) d, (b_2) listener);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Passes the new default display and the stored target to the target class's static
        // handler.
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) d, display);
    }

    @Override
    public final void onNegativeClick(DialogMaker dialog) {
        // The address-book view's static helper handles the negative click, whatever the kind.
        PayPalAddressBookInfoView.b((PayPalAddressBookInfoView) d, dialog);
    }

    @Override
    public final void onPositiveClick(DialogMaker dialog) {
        // Kind 7 goes to the snapping recycler view; any other kind treats the target as a Function0
        // for the dialog presets.
        int kind = this.c;
        Object target = d;
        switch (kind) {
            case 7:
                PayPalSnappingRecyclerView.o((PayPalSnappingRecyclerView) target, dialog);
                return;
            default:
                DialogPresets.d((kotlin.jvm.functions.Function0) target, dialog);
                return;
        }
    }

    @Override
    public final void onSuccess(Object token) {
        // Casts the success result to String before handing it, with the service, to the service's
        // static handler.
        FirebaseService.a((FirebaseService) d, (String) token);
    }

    @Override
    public final void accept(Object value) {
        int kind = this.c;
        int changed = 0;
        Object target = d;
        switch (kind) {
            case 10:
                DownloadManager manager = (DownloadManager) target;
                String key = (String) value;
                Context context = manager.appContext;
                // Network keys (unmetered only, roaming) and battery keys (charging only, battery
                // control) set changed, so they also reschedule work. The custom battery control
                // key only notifies the manager and triggers no reschedule or refresh.
                if (key.equals(context.getString(R.string.pref_key_umnetered_connections_only)) || key.equals(context.getString(R.string.pref_key_enable_roaming))) {
                    changed = 1;
                    manager.onNetworkSettingsChanged();
                } else if (key.equals(context.getString(R.string.pref_key_download_only_when_charging)) || key.equals(context.getString(R.string.pref_key_battery_control))) {
                    changed = 1;
                    manager.onBatterySettingsChanged();
                } else if (key.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                    manager.onBatterySettingsChanged();
                }
                if (changed != 0) {
                    Random random = EngineUtils.RANDOM;
                    // Enqueues a one-time worker tagged reschedule, then refreshes downloads, once
                    // per matching key change.
                    androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build();
                    RescheduleAllWorker.workManager(context).enqueue(request);
                    manager.refreshDownloads();
                }
                return;
            case 12:
                DownloadDetailsViewModel calculator = (DownloadDetailsViewModel) target;
                Throwable error = (Throwable) value;
                calculator.getClass();
                // An md5 failure still moves the state to CALCULATED, so observers leave the
                // pending state even though no hash was produced; the error itself goes only to
                // the log.
                Log.e("c", "md5 calculation error: " + Log.getStackTraceString(error));
                DownloadDetailsInfo.Md5State calculated = DownloadDetailsInfo.Md5State.CALCULATED;
                DownloadDetailsInfo model = calculator.info;
                model.md5State = calculated;
                model.notifyPropertyChanged(12);
                return;
            case 14:
                Fragment fragment = (DownloadFragment) target;
                String key1 = (String) value;
                // Only the hide-menu-icon preference triggers a menu rebuild; other keys are
                // ignored.
                if (key1.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
                    fragment.requireActivity().invalidateOptionsMenu();
                }
                return;
            case 19:
                MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) value);
                return;
            default:
                // Every kind not listed above lands here, so the target must be the transport's
                // flush holder. The hint is signalled before the debug line is logged.
                io.sentry.transport.b_2.b_3 flusher = (io.sentry.transport.b_2.b_3) target;
                io.sentry.hints.c_2 hint = (io.sentry.hints.c_2) value;
                flusher.getClass();
                hint.a();
                flusher.this$0.e.getLogger().c(m2_2.DEBUG, "Disk flush envelope fired");
        }
    }

    @Override
    public final Object apply(Object value) {
        // Maps each query string to a search request that uses the region from the current
        // settings. The returned stream is subscribed on the I/O scheduler, so the network call
        // leaves the calling thread.
        SearchFragment viewModel = (SearchFragment) d;
        String query = (String) value;
        SearchViewModel search = viewModel.searchViewModel;
        String region = viewModel.settingsManager.getSettings().region;
        return search.mediaRepository.service.searchMedia(query, region).subscribeOn(Schedulers.io());
    }

    @Override
    public final void b(la.b_2.b_3 billingStatus) {
        SettingsPresenter presenter = (SettingsPresenter) d;
        presenter.getClass();
        // Sends the id from a() and the status's d field together with the device id. The request
        // runs on a new thread and its result is delivered on the main thread to a fresh
        // ResponseObserver.
        String id = billingStatus.a();
        SettingsActivity activity = presenter.activity;
        authRepository repo = activity.authRepository;
        String device_id = NetworkUtils.getDeviceId(activity);
        repo.service.updatePurchase(device_id, billingStatus.d, id).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver());
    }

    @Override
    public final void onRefresh() {
        FileManagerDialog dialog = (FileManagerDialog) d;
        // Shows the spinner, then re-reads the children synchronously and pushes the list into
        // childItems; this method never clears the refreshing flag.
        dialog.binding.swipeRefreshLayout.setRefreshing(true);
        FileManagerViewModel presenter = dialog.viewModel;
        ArrayList folders = presenter.getChildren();
        presenter.childItems.a(folders);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Hands the earned reward and the stored callback to the adapter's static helper.
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) d, rewardItem);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // Casts the buffer to the narrower output type before passing it to the decoder's helper,
        // so only buffers of that type may reach here.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) d, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final void onCastStateChanged(int i) {
        SerieDetailsActivity activity = (SerieDetailsActivity) d;
        // 1 means no cast devices are available
        if (i != 1) {
            activity.showIntroductoryOverlay();
        } else {
            activity.getClass();
        }
    }
}
