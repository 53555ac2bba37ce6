/*
 * One object serves as the callback for several listener, consumer, predicate and result
 * interfaces. The int in c selects the action inside the methods that serve more than one kind,
 * and d is the target each branch casts and acts on. accept covers error logging, file manager
 * dialog results, a download list subscription and forwarding to view models. run starts an ad
 * load, and onActivityResult routes payment results. a, test, onCompleted and onPostMessage never
 * read c and always cast d to one fixed type, so the caller has to pair each kind with a target of
 * the matching type.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.p_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import androidx.webkit.WebViewCompat;

import com.applovin.exoplayer2.a0_2;
import com.applovin.exoplayer2.listeners.g0_2;
import com.applovin.exoplayer2.listeners.i0_2;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.ima.ImaUtil;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.pritavan.R;
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;
import com.pritavan.ui.viewmodels.StreamingGenresViewModel;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import adhost.AdHostOwner;

import io.reactivex.functions.Predicate;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import playerads.AdEventHandler;

import adcontrol.AdController;

import org.json.JSONException;

import dialogs.BaseAlertDialog;

import downloads.DownloadListFragment;
import app.download3.DownloadViewModel;

import app.ui.RewardPresenter;

import timber.log.Timber;

/**
 * Shared callback for several listener interfaces; {@code c} selects the action and
 * {@code d} holds the object it acts on.
 */
public final class b_2 implements SnappingRecyclerView.OnSmoothScrollByListener, io.reactivex.functions.Consumer, tasks.Task, io.reactivex.functions.Action, AdsLoader.Provider, Predicate, WebViewCompat.WebMessageListener, androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch in accept, run and onActivityResult. The other methods ignore it.
     */
    public final int c;
    /**
     * The target of each callback. Its runtime type has to match what the branch for c casts it
     * to.
     */
    public final Object d;

    /**
     * Builds the IMA ads loader at most once and caches it in player.imaAdsLoader. Three
     * conditions must all hold: p_2.a of the ads mode is 0, the settings have an ad tag, and the
     * current user's ads flag is non-zero. Whenever they hold, the cached loader is attached to
     * player.exoPlayer again. When they don't, the field is returned unchanged, which can be null.
     */
    @Override
    public ImaAdsLoader a() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) d;
        if (p_2.a(player.adsMode) == 0 && player.settingsManager.getSettings().getAdTag() != null && player.userManager.getCurrentUser().getAdsFlag() != 0) {
            if (player.imaAdsLoader == null) {
                // Only the event listener is changed on the builder. The timeouts, bitrate,
                // preload and debug values are copied from the builder's own fields into the
                // Configuration, in the order its constructor takes them.
                ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(player);
                builder.b = new AdEventHandler(player);
                long loadTimeoutMs = builder.c;
                int vastTimeoutMs = builder.d;
                int mediaTimeoutMs = builder.e;
                boolean preloadAds = builder.g;
                boolean debugMode = builder.h;
                int bitrate = builder.f;
                AdEvent.AdEventListener listener = builder.b;
                ImaUtil.Configuration configuration = new ImaUtil.Configuration(loadTimeoutMs, vastTimeoutMs, mediaTimeoutMs, preloadAds, debugMode, bitrate, listener);
                ImaUtil.ImaFactory factory = builder.i;
                Context context = builder.a;
                player.imaAdsLoader = new ImaAdsLoader(context, configuration, factory);
            }
            player.imaAdsLoader.i(player.exoPlayer);
        }
        return player.imaAdsLoader;
    }

    /**
     * Routes a value from an Rx stream by kind: the Throwable of a failed hash or view model call,
     * a dialog event, a Boolean trigger, or a value to post. Kinds not listed, such as 0 or 4 to
     * 9, fall to the default branch, so their target must be a StreamingGenresViewModel.
     */
    @Override
    public void accept(Object value) {
        int kind = this.c;
        // Set to 1 only when case 2 really creates the new folder, and decides between the error
        // dialog and opening the folder.
        int created = 0;
        Object targetValue = this.d;
        switch (kind) {
            case 1:
                {
                    hashing.HashViewModel calc = (hashing.HashViewModel) targetValue;
                    Throwable error = (Throwable) value;
                    calc.getClass();
                    // Logs the full stack trace, then still moves the state on to CALCULATED and
                    // notifies its observers.
                    Log.e("c", "sha256 calculation error: " + Log.getStackTraceString(error));
                    hashing.HashState.Status calculated = hashing.HashState.Status.CALCULATED;
                    hashing.HashState model = calc.state;
                    model.status = calculated;
                    model.notifyPropertyChanged(21);
                    return;
                }
            case 2:
                {
                    FileManagerDialog dialog = (FileManagerDialog) targetValue;
                    BaseAlertDialog.Event result = (BaseAlertDialog.Event) value;
                    dialog.getClass();
                    // Events without a dialog tag are ignored. Only ordinals 0 and 1 of the event
                    // type are acted on.
                    if (result.dialogTag != null) {
                        int action = result.type.ordinal();
                        String dialogTag = result.dialogTag;
                        switch (action) {
                            case 0:
                                if (dialogTag.equals("input_name_dialog")) {
                                    DialogFragment inputFragment = dialog.inputNameDialog;
                                    if (inputFragment != null) {
                                        Dialog fragmentDialog = inputFragment.getDialog();
                                        if (fragmentDialog != null) {
                                            String folderName = ((EditText) fragmentDialog.findViewById(R.id.text_input_dialog))
                                                    .getText().toString();
                                            com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerViewModel fileManager = dialog.fileManager;
                                            fileManager.getClass();
                                            // A folder is created only when all of these hold: the
                                            // name is non-empty, nothing with that name exists in
                                            // the current directory, and mkdir succeeds. For
                                            // example, typing a name that already exists there
                                            // leaves created at 0 and shows the error dialog.
                                            if (!TextUtils.isEmpty(folderName)) {
                                                File folder = new File(fileManager.state.currentDir, folderName);
                                                if (!folder.exists() && folder.mkdir()) {
                                                    created = 1;
                                                }
                                            }
                                            if (created == 0) {
                                                // Looking up the tag first keeps a second error
                                                // dialog from being stacked on one already showing.
                                                if (dialog.getSupportFragmentManager()
                                                        .findFragmentByTag("err_create_dir") == null) {
                                                    BaseAlertDialog.newInstance(dialog.getString(R.string.error),
                                                            dialog.getString(R.string.error_dialog_new_folder), 0,
                                                            dialog.getString(R.string.ok), null, true)
                                                            .show(dialog.getSupportFragmentManager(), "err_create_dir");
                                                }
                                            } else {
                                                // After creation, the new folder is opened. A
                                                // SecurityException is handed to the
                                                // permission-denied handler, and an IOException is
                                                // logged and shown in an error dialog.
                                                try {
                                                    dialog.fileManager.openDirectory(folderName);
                                                } catch (SecurityException securityError) {
                                                    dialog.onPermissionDenied();
                                                } catch (IOException ioError) {
                                                    Log.e("FileManagerDialog", Log.getStackTraceString(ioError));
                                                    dialog.showErrorDialog(ioError);
                                                }
                                            }
                                        }
                                        // Runs whenever the input fragment exists, even when it
                                        // had no dialog, so the prompt closes whether or not the
                                        // folder was made.
                                        dialog.inputNameDialog.dismiss();
                                        break;
                                    }
                                }
                                // Reached when the tag is not the input dialog, or when that
                                // fragment is null.
                                if (dialogTag.equals("replace_file_dialog")) {
                                    dialog.confirmReplace(true);
                                    break;
                                }
                                if (dialogTag.equals("error_report_dialog")) {
                                    DialogFragment errorFragment = dialog.errorReportDialog;
                                    if (errorFragment != null) {
                                        Dialog fragmentDialog = errorFragment.getDialog();
                                        if (fragmentDialog != null) {
                                            Editable text = ((TextInputEditText) fragmentDialog.findViewById(R.id.comment))
                                                    .getText();
                                            if (text != null) {
                                                text.toString();
                                            }
                                            Exception exception = dialog.fileManager.lastException;
                                            dialog.errorReportDialog.dismiss();
                                        }
                                    }
                                }
                                break;
                            case 1:
                                // For ordinal 1, the input dialog or the error report dialog with
                                // the matching tag is dismissed, if it exists.
                                if (dialogTag.equals("input_name_dialog")) {
                                    DialogFragment inputFragment = dialog.inputNameDialog;
                                    if (inputFragment != null) {
                                        inputFragment.dismiss();
                                        break;
                                    }
                                }
                                if (dialogTag.equals("error_report_dialog")) {
                                    DialogFragment errorFragment = dialog.errorReportDialog;
                                    if (errorFragment != null) {
                                        errorFragment.dismiss();
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
            case 3:
                {
                    DownloadListFragment holder = (DownloadListFragment) targetValue;
                    Boolean flag = (Boolean) value;
                    // The Boolean is never read. Each call adds a new subscription to all
                    // downloads from the DAO, subscribed on Schedulers.io() and observed on the
                    // main scheduler.
                    io.reactivex.Flowable source = holder.engine.repository.database.downloadDao().observeAll().subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    // Each emitted list of downloads is mapped to a Single by i0_2 with the
                    // fragment, and results are observed on the main thread.
                    i0_2 mapper = new i0_2(holder, 9);
                    io.reactivex.Flowable mapped = source.flatMapSingle(mapper);
                    io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                    io.reactivex.Flowable scheduled = mapped.observeOn(scheduler);
                    downloads.DownloadListAdapter manager = holder.adapter;
                    // Throws NullPointerException before anything is subscribed if the adapter is
                    // not set yet.
                    Objects.requireNonNull(manager);
                    g0_2 consumer = new g0_2(manager, 10);
                    a0_2 errorHandler = new a0_2(18);
                    // g0_2 receives each result with the adapter, and a0_2 receives errors.
                    // RequestMax asks for an unbounded number of items, so the source is never
                    // held back.
                    io.reactivex.internal.subscribers.LambdaSubscriber subscriber = new io.reactivex.internal.subscribers.LambdaSubscriber<>(consumer, errorHandler,
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE);
                    scheduled.subscribe(subscriber);
                    // The subscriber is added to the fragment's disposables, which tie its
                    // lifetime to them.
                    holder.disposables.add(subscriber);
                    return;
                }
            case 10:
                // Kinds 10, 11 and 13 pass the Throwable to the static handleError of their view
                // model.
                AnimeViewModel.handleError((AnimeViewModel) targetValue, (Throwable) value);
                return;
            case 11:
                MovieDetailViewModel.handleError((MovieDetailViewModel) targetValue, (Throwable) value);
                return;
            case 12:
                ((MutableLiveData) targetValue).postValue(value);
                return;
            case 13:
                SerieDetailViewModel.handleError((SerieDetailViewModel) targetValue, (Throwable) value);
                return;
            default:
                {
                    StreamingGenresViewModel model = (StreamingGenresViewModel) targetValue;
                    Throwable error = (Throwable) value;
                    model.getClass();
                    Object[] args = {error.getMessage()};
                    // Only the message of the error is logged, without its stack trace.
                    Timber.e("In onError()%s", args);
                    return;
                }
        }
    }

    /**
     * Starts an ad load by calling load with the stored adRequest on the adLoader of the resolved
     * owner. Kinds 5 and 8 and the default reach that owner through the outer object of an inner
     * handler, while kind 6 uses the player directly.
     */
    @Override
    public void run() {
        int kind = this.c;
        Object targetValue = this.d;
        switch (kind) {
            case 5:
                {
                    RewardPresenter presenter = ((RewardPresenter.RewardAdHandler) targetValue).outer;
                    presenter.adLoader.load(presenter.adRequest);
                    return;
                }
            case 6:
                {
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) targetValue;
                    player.adLoader.load(player.adRequest);
                    return;
                }
            case 8:
                {
                    AdController ads = ((AdController.AdCallback) targetValue).outer;
                    ads.adLoader.load(ads.adRequest);
                    return;
                }
            default:
                {
                    AdHostOwner host = ((AdHostOwner.DefaultAdHost) targetValue).outer;
                    host.adLoader.load(host.adRequest);
                    return;
                }
        }
    }

    /**
     * Accepts an item only if all four predicates of the view model accept it. && stops at the
     * first false: if filterAll passes and filterDone fails, filterRunning and retryHandler are
     * never called.
     */
    @Override
    public boolean test(Object value) {
        DownloadViewModel viewModel = (DownloadViewModel) d;
        downloaditems.DownloadItem item = (downloaditems.DownloadItem) value;
        return viewModel.filterAll.test(item) && viewModel.filterDone.test(item)
                && viewModel.filterRunning.test(item) && viewModel.retryHandler.test(item);
    }

    /**
     * Both values are final. The kind chosen here fixes what each callback method does for the
     * whole life of the object.
     */
    public b_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    /**
     * Kind 0 passes the result to the static GooglePayLauncher.a with its callback. Any other kind
     * treats the result as an unvalidated payment flow result for the view model.
     */
    @Override
    public void onActivityResult(Object value) {
        int kind = this.c;
        Object targetValue = this.d;
        switch (kind) {
            case 0:
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) targetValue, (GooglePayLauncher.Result) value);
                return;
            default:
                ((PaymentLauncherViewModel) targetValue)
                        .onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) value);
                return;
        }
    }

    /**
     * Forwards to the static PayPalSnappingRecyclerView.e with d, which must be that view.
     */
    @Override
    public void onCompleted() {
        PayPalSnappingRecyclerView.e((PayPalSnappingRecyclerView) d);
    }

    /**
     * The bridge handles the message. Only a JSONException is caught here, so any other exception
     * thrown by the bridge reaches the caller.
     */
    @Override
    public void onPostMessage(WebView view, androidx.webkit.WebMessageCompat request, Uri uri, boolean trusted, androidx.webkit.JavaScriptReplyProxy callback) {
        try {
            ((WebViewBridgeInterface) d).onHandleCallback(view, request, uri, trusted, callback);
        } catch (JSONException e) {
            // A message the bridge can't read is only logged.
            Log.e("WebViewBridge", "Could not handle the web message: " + e.getMessage());
        }
    }
}
