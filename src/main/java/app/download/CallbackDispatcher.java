/*
 * Routes callbacks from many unrelated interfaces through one object that holds a target `in` and
 * an integer `type`. Each interface method casts `in` to the owner it expects and forwards to it
 * or works on its fields, so the object passed in must match the method that will be called and,
 * for `accept`, `e` and `run`, the chosen `type`; a mismatch fails with ClassCastException.
 * `apply` turns a list of downloads into a filtered, mapped and sorted Flowable, and `accept`
 * refreshes download notifications, stores checksum results, applies clipboard dialog text or logs
 * errors.
 */
package app.download;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import downloads.DownloadDialog;
import downloads.DownloadParams;

import adhost.AdHostOwner;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.ObjectHelper;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.g0_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.pritavan.R;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.login.LoginResultObserver;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.HomeViewModel;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;
import com.pritavan.ui.viewmodels.UpcomingViewModel;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import details.DetailFragment;

import dialogs.InputDialog;

import app.download3.DownloadViewModel;
import downloads.DownloadsFragment;

import engine.DownloadManager;

import media.DownloadItem;
import app.media.MediaItem;

import episodes.EpisodeDetailsFragment;
import app.ui.EpisodeAdapter;

import extractors.StreamHostTask;
import downloadmanager.StreamHostOwner;

import filters.DownloadFilter;

import io.reactivex.functions.Function;


import io.sentry.k1_2;
import io.sentry.l1_2;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;


import entities.DownloadInfo;
import model.DownloadRecord;

import network.RequestCallbacks;

import notification.DownloadNotifier;
import notification.InfoUpdateTask;

import io.reactivex.internal.observers.EmptyCompletableObserver;

import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;

import io.reactivex.Flowable;

import data.authRepository;
import data.MediaRepository;


import handlers.EpisodeHandler;

import settings.AppSettings;

import social.SocialSignIn;

import sorting.DownloadSorting;

import ads.callbacks.SerieSourcePresenter;

import tasks.TaskQueue;


import utils.NetworkUtils;

/**
 * Unified callback dispatcher for multiple interfaces.
 * Identified via 'type' field.
 */
public final class CallbackDispatcher
        implements RequestCallbacks.FailureListener,
                DaemonRequest.Callback,
                SynchronizationGuard.CriticalSection,
                SDKInterceptFinishListener,
                DialogMaker.PositiveClickListener,
                ThreeDS2WebViewClient.OnHtmlSubmitListener,
                Function,
                Consumer,
                Action,
                SocialSignIn.ResultListener
        , l1_2, TaskQueue.Job {

    /**
     * Selects the branch taken by `accept`, `e` and `run`; every other callback method ignores it.
     */
    public final int type;
    /**
     * The owner every callback casts and acts on; its class is fixed by the caller together with
     * `type`.
     */
    public final Object in;

    public CallbackDispatcher(Object input, int opType) {
        this.type = opType;
        this.in = input;
    }

    /**
     * The VolleyError is not passed on; only the owner's listener is told that an error happened.
     */
    @Override
    public final void onFailure(VolleyError error) {
        ((StreamHostTask) ((StreamHostOwner) in)).listener.onError();
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        ContextSwitchDialog.b((ContextSwitchDialog) in, response);
    }

    /**
     * Returns whatever `C()` yields on the owner, which must be an EventStore.
     */
    @Override
    public final Object l() {
        return ((EventStore) in).C();
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.q((Events) in, status);
    }

    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        PayPalLogoutView.c((PayPalLogoutView) in, dialogMaker);
    }

    @Override
    public final void onHtmlSubmit(String htmlSubmit) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) in, htmlSubmit);
    }

    /**
     * Builds the list pipeline eagerly and throws NullPointerException for a null list, a null
     * fragment filter or null sort options before anything subscribes. Items pass the fragment
     * filter, then a filter built from the view model, then a mapping; all survivors are collected
     * into one list, sorted, and emitted again one by one in sorted order.
     */
    @Override
    public final Object apply(Object o) {
        DownloadsFragment fragment = (DownloadsFragment) in;
        List list = (List) o;
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        Flowable source = Flowable.fromIterable(list);
        DownloadFilter filter = fragment.filter;
        if (filter == null) {
            throw new NullPointerException("predicate is null");
        }
        Flowable filtered = source.filter(filter);
        DownloadViewModel downloadViewModel = fragment.viewModel;
        com.paypal.pyplcheckout.ui.feature.home.customviews.b_2 viewModelFilter =
                new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(downloadViewModel, 4);
        Flowable filteredByViewModel = filtered.filter(viewModelFilter);
        g0_2 mapper = new g0_2(14);
        Flowable mapped = filteredByViewModel.map(mapper);
        // Read once here and captured by the sorting lambda, so later changes to the view model's
        // sort options do not reach this pipeline.
        DownloadSorting sortOptions = fragment.viewModel.sortOptions;
        if (sortOptions == null) {
            throw new NullPointerException("sortFunction");
        }
        // Sorting needs every item, so nothing is emitted until the finite source completes and
        // the whole list is collected.
        Flowable collected = mapped.toList().toFlowable();
        // Sorts the collected list in place, using the sort options as its Comparator.
        Function<List, List> sorter = items -> { java.util.Collections.sort(items, sortOptions); return items; };
        Flowable sorted = collected.map(sorter);
        int bufferSize = Flowable.bufferSize();
        // Used as the prefetch for flattening; a non-positive value throws
        // IllegalArgumentException.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Flowable flattened = sorted.flatMapIterable(Functions.identity(), bufferSize);
        return Flowable.fromPublisher(flattened);
    }

    @Override
    public final void accept(Object o) {
        // Types 8, 9 and 10 handle notification lists, checksum results and dialog events; 19 to
        // 21 forward errors to a view model; any other type treats the value as a Throwable.
        switch (type) {
            case 8: {
                DownloadNotifier notifier = (DownloadNotifier) in;
                List list = (List) o;
                // The whole refresh, showing and pruning, runs under the map's lock so other
                // holders of that lock never see it half done.
                synchronized (notifier.activeNotifications) {
                    // Ids whose notifications stay; any active entry whose id is missing after the
                    // loop is cancelled.
                    HashSet hashSet = new HashSet<>();
                    for (DownloadRecord record : (List<DownloadRecord>) list) {
                        DownloadInfo info = record.info;
                        // Records with status 198 are not added to the kept set, so any
                        // notification they already have is cancelled below.
                        if (info.statusCode == 198) {
                            continue;
                        }
                        hashSet.add(info.id);
                        String tag = DownloadNotifier.makeTag(record.info);
                        // With no tag the id is still kept, so an existing notification stays
                        // untouched.
                        if (tag == null) {
                            continue;
                        }
                        // The tag starts with the notification type followed by ':'
                        int notifyType = Integer.parseInt(tag.substring(0, tag.indexOf(58)));
                        AppSettings appSettings = notifier.settings;
                        boolean enabled;
                        // Types 1, 2 and 3 are each gated by their own preference, which defaults
                        // to on; any other type counts as disabled.
                        if (notifyType == 1) {
                            String string = appSettings.context.getString(R.string.pref_key_progress_notify);
                            enabled = appSettings.pref.getBoolean(string, true);
                        } else if (notifyType == 2) {
                            String string2 = appSettings.context.getString(R.string.pref_key_pending_notify);
                            enabled = appSettings.pref.getBoolean(string2, true);
                        } else if (notifyType == 3) {
                            String string3 = appSettings.context.getString(R.string.pref_key_finish_notify);
                            enabled = appSettings.pref.getBoolean(string3, true);
                        } else {
                            enabled = false;
                        }
                        updateBlock:
                        {
                            if (enabled) {
                                DownloadNotifier.Entry entry = notifier.activeNotifications.get(record.info.id);
                                boolean changed;
                                if (entry != null) {
                                    String previousTag = entry.tag;
                                    // A previous entry with no tag maps to -1, so it always counts
                                    // as changed; a type change such as 1 to 3 is shown at once.
                                    changed = notifyType != (previousTag == null
                                            ? -1
                                            : Integer.parseInt(previousTag.substring(0, previousTag.indexOf(58))));
                                } else {
                                    changed = true;
                                }
                                // An unchanged type is throttled: if the last update was 500 ms
                                // ago or less, showing is skipped, and so is the
                                // finished-visibility update below.
                                if (!changed) {
                                    DownloadNotifier.Entry current = notifier.activeNotifications.get(record.info.id);
                                    // An unchanged notification is updated at most every 500 ms
                                    if (current != null && SystemClock.elapsedRealtime() - current.lastUpdate <= 500L) {
                                        break updateBlock;
                                    }
                                }
                                notifier.show(record, entry, tag, notifyType);
                            } else {
                                // A disabled type drops the id from the kept set, so its active
                                // notification is cancelled in the pruning loop.
                                hashSet.remove(record.info.id);
                            }
                            // Finished downloads get visibility 2 once; the in-memory value is set
                            // first and the change is written on the io scheduler, with the
                            // observer kept in the notifier's disposables.
                            if (notifyType == 3) {
                                DownloadInfo finished = record.info;
                                if (finished.visibility != 2) {
                                    finished.visibility = 2;
                                    InfoUpdateTask task = new InfoUpdateTask(notifier, finished);
                                    Completable completable =
                                            new CompletableFromAction(task).subscribeOn(Schedulers.io());
                                    EmptyCompletableObserver observer = new EmptyCompletableObserver();
                                    completable.subscribe(observer);
                                    notifier.disposables.add(observer);
                                }
                            }
                        }
                    }
                    // The index only advances when the entry is kept, because a removal shifts the
                    // next key into the current slot.
                    int i = 0;
                    while (i < notifier.activeNotifications.size()) {
                        ArrayMap<UUID, DownloadNotifier.Entry> active = notifier.activeNotifications;
                        UUID keyAt = active.keyAt(i);
                        if (!hashSet.contains(keyAt)) {
                            DownloadNotifier.Entry remove = active.remove(keyAt);
                            if (remove != null) {
                                // Cancels with the tag stored in the removed entry and id 0, the
                                // same pair the notification is expected to be posted under.
                                notifier.notificationManager.cancel(remove.tag, 0);
                            }
                            // Removal shifts the next entry into this index
                            continue;
                        }
                        i++;
                    }
                }
                break;
            }
            case 9: {
                DownloadManager manager = (DownloadManager) in;
                DownloadInfo info = (DownloadInfo) o;
                // A passing check clears the message and sets 200; a failing one sets 490 and a
                // localized error text. Either result is then stored.
                if (manager.verifyChecksum(info)) {
                    info.statusCode = 200;
                    info.statusMsg = null;
                } else {
                    info.statusCode = 490;
                    info.statusMsg = manager.context.getString(R.string.error_verify_checksum);
                }
                manager.repo.updateInfo(info, false, false);
                break;
            }
            case 10: {
                DownloadDialog dialog = (DownloadDialog) in;
                InputDialog.Event event = (InputDialog.Event) o;
                String str = event.dialogTag;
                // 65535 marks an unknown dialog tag, which matches no case below, so the event is
                // ignored.
                char c = 65535;
                // The hash picks a candidate, and equals confirms it so that another tag with the
                // same hash cannot match.
                switch (str.hashCode()) {
                    case -621052787:
                        if (str.equals("checksum_clipboard_dialog")) {
                            c = 0;
                            break;
                        }
                        break;
                    case -253087517:
                        if (str.equals("referer_clipboard_dialog")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 1848053985:
                        if (str.equals("url_clipboard_dialog")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                String str2 = event.text;
                switch (c) {
                    case 0:
                        // Each case ignores empty text, keeping the current value, and notifies
                        // bound views through the field's property id.
                        if (!TextUtils.isEmpty(str2)) {
                            DownloadParams params = dialog.viewModel.params;
                            params.checksum = str2;
                            params.notifyPropertyChanged(1);
                        }
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(str2)) {
                            DownloadParams params2 = dialog.viewModel.params;
                            params2.referer = str2;
                            params2.notifyPropertyChanged(17);
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(str2)) {
                            DownloadParams params3 = dialog.viewModel.params;
                            params3.url = str2;
                            params3.notifyPropertyChanged(26);
                            if (!TextUtils.isEmpty(dialog.viewModel.params.url)) {
                                AppSettings appSettings = dialog.viewModel.settings;
                                String string = appSettings.context.getString(R.string.pref_key_auto_connect);
                                // The auto-connect preference defaults to on, so pasting a URL
                                // starts a connection unless the user turned it off.
                                if (appSettings.pref.getBoolean(string, true)) {
                                    dialog.connect();
                                }
                            }
                        }
                        break;
                }
                break;
            }
            case 19:
                AnimeViewModel.logError((AnimeViewModel) in, (Throwable) o);
                break;
            case 20:
                HomeViewModel.logError((HomeViewModel) in, (Throwable) o);
                break;
            case 21:
                StreamingDetailViewModel.logError((StreamingDetailViewModel) in, (Throwable) o);
                break;
            default:
                // Any other type reaches this branch, so the value must be a Throwable.
                Throwable th = (Throwable) o;
                th.printStackTrace();
                Object[] objArr = {th.getMessage()};
                Timber.e("In onError()%s", objArr);
                break;
        }
    }

    @Override
    public final void e(k1_2 transaction) {
        // Type 23 stores the transaction's `d` into the AtomicReference; every other type treats
        // the owner as a gesture listener.
        switch (type) {
            case 23:
                ((AtomicReference) in).set(transaction.d);
                return;
            default:
                io.sentry.android.core.internal.gestures.c_2 gestureListener =
                        (io.sentry.android.core.internal.gestures.c_2) in;
                // Under the transaction's `n` lock, `a()` runs only when `b` is the very same
                // object as the listener's `g`; the comparison is by identity.
                synchronized (transaction.n) {
                    if (transaction.b == gestureListener.g) {
                        transaction.a();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onResult(SocialSignIn.Account successResponse) {
        LoginActivity.SocialLoginCallback loginCallback = (LoginActivity.SocialLoginCallback) in;
        String result = successResponse.getToken();
        LoginActivity loginActivity = loginCallback.owner;
        authRepository authRepository = loginActivity.authRepository;
        String uuid = NetworkUtils.getDeviceId(loginActivity);
        // Sends the device id, user id and token; the request runs on the io scheduler and its
        // result is delivered on the main thread to a new LoginResultObserver.
        authRepository.service.socialLogin(uuid, successResponse.userId, result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoginResultObserver());
    }

    @Override
    public final void run() {
        // Each case reads the owner's current item or media when it runs, not when the dispatcher
        // was built; any type not listed falls to the default save.
        switch (type) {
            case 7: {
                DetailFragment detailFragment = ((DetailFragment.SaveTask) in).this$0;
                detailFragment.dao.insert(detailFragment.item);
                break;
            }
            case 12: {
                EpisodeAdapter episodeListFragment = ((EpisodeAdapter.EpisodeViewHolder) in).adapter;
                episodeListFragment.dataSource.historyDao.insert(episodeListFragment.currentMedia);
                break;
            }
            case 13: {
                // Deletes the media rather than inserting it, although the log line says "to
                // database".
                EpisodeDetailsFragment detailsFragment = ((EpisodeDetailsFragment.RemoveTask) in).this$0;
                MediaRepository repository = detailsFragment.repository;
                MediaItem media = detailsFragment.media;
                Object[] objArr = {media.getName()};
                Timber.d("Removing %s to database", objArr);
                repository.mediaDao.delete(media);
                break;
            }
            case 15: {
                EpisodeHandler episodeHandler = ((EpisodeHandler.SaveTask) in).this$0;
                data.repository repository = episodeHandler.repository;
                DownloadItem download = episodeHandler.download;
                repository.downloadDao.save(download);
                break;
            }
            case 16: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) in;
                easyPlexMainPlayer.dao.insert(easyPlexMainPlayer.item);
                break;
            }
            case 17: {
                AdHostOwner adHostOwner = ((AdHostOwner.DefaultAdHost) in).this$0;
                adHostOwner.dao.insert(adHostOwner.item);
                break;
            }
            default: {
                // The same save as type 15, but taken from a SerieSourcePresenter owner.
                SerieSourcePresenter serieSourcePresenter = (SerieSourcePresenter) in;
                data.repository repository = serieSourcePresenter.repository;
                DownloadItem download = serieSourcePresenter.download;
                repository.downloadDao.save(download);
                break;
            }
        }
    }
}
