/*
 * Adapts one object to many callback interfaces from different libraries, forwarding each callback
 * to code on the stored payload. The payload is an untyped Object cast to whatever type the
 * invoked method expects, so an instance built with a payload of the wrong type fails with
 * ClassCastException only when that callback fires. Most callbacks ignore the tag. accept,
 * onRefresh and run switch on it to pick a payload type, with a default branch for any tag they do
 * not list, and c reaches that choice through onRefresh. Both fields are final and set once by the
 * constructor.
 */
package com.appodeal.ads.services.adjust;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.activity.k_2;
import androidx.activity.m_2;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.pritavan.ui.devices.DeviceRequestObserver;
import com.pritavan.ui.devices.UserDevicesManagement;
import com.pritavan.ui.downloadmanager.service.DownloadService;
import com.pritavan.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;
import com.pritavan.ui.viewmodels.PlayerViewModel;
import com.pritavan.ui.viewmodels.SearchViewModel;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;
import com.pritavan.ui.viewmodels.SettingsViewModel;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;

import adhost.AdHostOwner;

import data.authRepository;

import callbacks.CompletionListener;

import app.ui.CommentClickHandler;

import dialogs.DialogEvents;

import downloads.DownloadsFragment;
import app.download3.DownloadViewModel;

import engine.DownloadManager;

import entities.DownloadInfo;

import feedback.FeedbackPanel;

import app.main.ui.MainFragment;

import utils.NetworkUtils;

import details.DownloadDetailsInfo;
import details.DownloadDetailsViewModel;

import results.LoadResult;

import selection.SelectionList;


/**
 * An entity which dispatches a callback.
 */
public final class CallbackDispatcher implements OnAttributionChangedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, DialogMaker.PositiveClickListener, SnappingRecyclerView.OnViewSelectedListener, VmLogoutListener, SelectionList.Listener, CompletionListener, Preference.OnPreferenceClickListener, SwipeRefreshLayout.OnRefreshListener, io.reactivex.functions.Action, io.reactivex.functions.Consumer, queueui.QueueListAdapter.ItemEventListener {
    /**
     * Selects the branch in accept, onRefresh and run; the other callbacks ignore it.
     */
    public final int tag;

    /**
     * Target of every callback; each method casts it to the type it needs.
     */
    public final Object payload;

    @Override
    public final void onAttributionChanged(AdjustAttribution attribution) {
        // Forwards the new attribution to a static handler, with the payload as the service.
        AdjustService.a((AdjustService) payload, attribution);
    }

    @Override
    public final Object l() {
        ((Uploader) payload).i.a();
        // The critical section produces no value, so it returns null.
        return null;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) payload;
        ((AnalyticsListener) object).I0(eventTime);
    }

    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        PayPalAddressBookInfoView.a((PayPalAddressBookInfoView) payload, dialogMaker);
    }

    @Override
    public final void onSelected(View view, int position) {
        PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) payload, view, position);
    }

    @Override
    public final void onTaskCompleted() {
        MainPaysheetViewModel.c((MainPaysheetViewModel) payload);
    }

    @Override
    public final void accept(Object value) {
        // Tags 7, 8, 9 and 16 to 22 each have a branch here; any other tag falls to the default
        // branch and casts the value to Throwable.
        int which = tag;
        Object obj = payload;
        switch (which) {
            case 7:
                DownloadService downloadService = (DownloadService) obj;
                String str = (String) value;
                // Reacts only when the changed key equals the CPU do-not-sleep preference key; any
                // other key is ignored.
                if (str.equals(downloadService.getString(com.pritavan.R.string.pref_key_cpu_do_not_sleep))) {
                    // Reads the current preference value again and applies it, so the service
                    // follows the stored setting.
                    downloadService.applyCpuDoNotSleep(downloadService.pref.cpuDoNotSleep());
                    break;
                }
                break;
            case 8:
                DownloadDetailsViewModel paramsViewModel = (DownloadDetailsViewModel) obj;
                String str2 = (String) value;
                DownloadDetailsInfo params = paramsViewModel.info;
                // Each property is set and then its change is signalled at once, so bound
                // observers see the checksum before the state moves to CALCULATED.
                params.md5 = str2;
                params.notifyPropertyChanged(11);
                params.md5State = DownloadDetailsInfo.Md5State.CALCULATED;
                params.notifyPropertyChanged(12);
                break;
            case 9:
                DownloadsFragment fragment = (DownloadsFragment) obj;
                DialogEvents.Event event = (DialogEvents.Event) value;
                String str3 = event.tag;
                // Comparing from the tag side after a null check means events with no tag are
                // skipped without error.
                if (str3 != null && str3.equals("delete_download_dialog")) {
                    DialogFragment deleteDialog = fragment.deleteDialog;
                    // With no delete dialog open, the event is ignored.
                    if (deleteDialog != null) {
                        DialogEvents.Type type = event.type;
                        if (type == DialogEvents.Type.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = deleteDialog.getDialog();
                            // Deletion runs only when the dialog window exists and a download is
                            // selected; otherwise the code below still clears the selection and
                            // dismisses.
                            if (dialog != null && fragment.downloadToDelete != null) {
                                CompoundButton withFile = (CheckBox) dialog.findViewById(com.pritavan.R.id.delete_with_file);
                                DownloadInfo info = fragment.downloadToDelete;
                                boolean checked = withFile.isChecked();
                                DownloadViewModel viewModel = fragment.viewModel;
                                // Wraps the single download in a one-element array; if that
                                // element were null, ids[0] would stay null and be passed to
                                // deleteDownloads as is.
                                DownloadInfo[] infos = {info};
                                DownloadManager manager = viewModel.downloadManager;
                                String[] ids = new String[1];
                                DownloadInfo first = infos[0];
                                if (first != null) {
                                    ids[0] = first.id.toString();
                                }
                                // The checkbox state decides whether files on disk are deleted
                                // along with the download entries.
                                manager.deleteDownloads(ids, checked);
                            }
                            // The selection is cleared and the dialog dismissed even when no
                            // deletion ran, so a later event cannot delete a stale download.
                            fragment.downloadToDelete = null;
                            fragment.deleteDialog.dismiss();
                        } else if (type == DialogEvents.Type.NEGATIVE_BUTTON_CLICKED) {
                            fragment.downloadToDelete = null;
                            deleteDialog.dismiss();
                        }
                    }
                }
                break;
            case 16:
                // Error branches from here on hand the throwable to the view model's static error
                // handler.
                AnimeViewModel.handleError((AnimeViewModel) obj, (Throwable) value);
                break;
            case 17:
                MovieDetailViewModel.handleError((MovieDetailViewModel) obj, (Throwable) value);
                break;
            case 18:
                ((MutableLiveData) obj).postValue((LoadResult) value);
                break;
            case 19:
                PlayerViewModel.handleError((PlayerViewModel) obj, (Throwable) value);
                break;
            case 20:
                SearchViewModel searchViewModel = (SearchViewModel) obj;
                Throwable th = (Throwable) value;
                // The search view model is only cast; the error is logged with its message and not
                // handled any further.
                Timber.e("In onError()%s", new Object[]{th.getMessage()});
                break;
            case 21:
                SerieDetailViewModel.handleError((SerieDetailViewModel) obj, (Throwable) value);
                break;
            case 22:
                SettingsViewModel.handleError((SettingsViewModel) obj, (Throwable) value);
                break;
            default:
                // Reached for any tag not listed above, so the payload must be a
                // StreamingDetailViewModel.
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) obj, (Throwable) value);
                break;
        }
    }

    @Override
    public final void onEntryChosen(SelectionList.Entry entry) {
        UserDevicesManagement.DevicesCallback devicesCallback = (UserDevicesManagement.DevicesCallback) payload;
        String label = entry.getLabel();
        UserDevicesManagement userDevicesManagement = devicesCallback.screen;
        authRepository authRepository = userDevicesManagement.authRepository;
        String token = NetworkUtils.getToken(userDevicesManagement);
        // The update request runs on a new thread and its result is observed on the Android main
        // thread, so the observer may touch the UI.
        authRepository.service.updateDevice(token, entry.key, label).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceRequestObserver());
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        d(preference);
        // Returning true reports the click as handled.
        return true;
    }

    /** A finished job (CompletionListener) is handled as the refresh below. */
    @Override
    public final void c() {
        onRefresh();
    }

    /**
     * Clears all WebStorage data for the app's web views, then confirms with a Snackbar; length -1
     * is LENGTH_SHORT.
     */
    public final void d(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) payload;
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(browserSettingsFragment.rootLayout, com.pritavan.R.string.pref_browser_clear_cache_done, -1).show();
    }

    @Override
    public final void onRefresh() {
        int which = tag;
        Object obj = payload;
        switch (which) {
            case 11:
                MainFragment mainFragment = (MainFragment) obj;
                // The content view is shown before reload and the refresh spinner is stopped after
                // it.
                mainFragment.binding.contentView.setVisibility(View.VISIBLE);
                mainFragment.reload();
                mainFragment.binding.swipeRefresh.setRefreshing(false);
                break;
            default:
                // Any tag other than 11 takes this branch, which is also the path c follows.
                FeedbackPanel feedbackPanel = (FeedbackPanel) obj;
                feedbackPanel.binding.messageView.setVisibility(View.VISIBLE);
                feedbackPanel.binding.messageView.setAlpha(1.0f);
                feedbackPanel.binding.progressView.setVisibility(View.GONE);
                // Two runnables built from the panel are posted to the main looper, 1500 ms and
                // 2000 ms later, in that order.
                new Handler(Looper.getMainLooper()).postDelayed(new m_2(feedbackPanel, 10), 1500);
                new Handler(Looper.getMainLooper()).postDelayed(new k_2(feedbackPanel, 14), 2000);
                break;
        }
    }

    @Override
    public final void run() {
        int which = tag;
        Object obj = payload;
        switch (which) {
            // Both branches take the outer object from the payload and pass its pending value to
            // its handler.
            case 12:
                CommentClickHandler commentClickHandler = ((CommentClickHandler.Callbacks) obj).this$0;
                commentClickHandler.clickListener.handle(commentClickHandler.comment);
                break;
            default:
                AdHostOwner adHostOwner = ((AdHostOwner.DefaultAdHost) obj).this$0;
                adHostOwner.callback.handle(adHostOwner.pending);
                break;
        }
    }

    /**
     * The object comes first and the tag second, the reverse of the field order.
     */
    public CallbackDispatcher(Object obj, int which) {
        this.tag = which;
        this.payload = obj;
    }
}
