/*
 * Routes many unrelated library and UI callbacks to actions on one stored object, so a single
 * class can stand in for each listener interface it implements. The constructor stores a target
 * and an integer kind. accept, b and run switch on kind to choose which type target is cast to and
 * what is done with the argument; the other callbacks ignore kind and use target directly. The
 * largest branches handle a download that stopped running and a drawer menu selection. For a
 * download, the branch frees its slot, may start the next queued id, then fetches stored info or
 * reapplies pending parameters. For a menu selection, the branch opens a dialog, an activity or a
 * fragment.
 */
package com.applovin.exoplayer2.h;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import downloads.DownloadDialog;
import engine.DownloadManager;
import engine.DownloadEngineListener;
import downloads.DownloadParams;
import engine.DownloadQueue;
import engine.DownloadThread;
import app.ui.listeners.CategoryDismissListener;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.DismissDialogSwitchListener;
import app.ui.listeners.SimpleDismissListener;
import app.main.ui.GenresClickListener;
import app.main.ui.HomeActionClickListener;
import app.main.ui.MainFragment;
import app.main.ui.MultiActionClickListener;
import app.main.ui.PaymentClickListener;
import app.media.MediaItem;
import model.DownloadResult;
import dialogs.PermissionDeniedDialog;
import player.PlayerController;
import settings.SettingsRepository;
import tabs.MediaTabsFragment;
import app.models.HomeResponse;
import app.ui.GenreMoviesAdapter;
import genredialogs.EpisodeSourceDialogs;
import categoryui.FilterFragment;
import items.ItemsFragment;
import utils.MediaUtils;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.n0_2;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.devices.UserDevicesManagement;
import com.pritavan.ui.users.PhoneAuthActivity;
import app.download3.DownloadFragment;
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.viewmodels.HomeViewModel;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;

import f9.m2_2;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.UUID;

import app.download2.b0_2;

/**
 * Each interface method below is one callback, and an instance only works for the callbacks that
 * match its target, since a call whose target is of another type fails with ClassCastException.
 */
public final class CallbackDispatcher implements ProgressiveMediaExtractor.Factory, d7.l_2.a_2, FeatureManager.Callback, ImageRequest.Callback, ListenerSet.Event, CacheWriter.ProgressListener, VideoFrameReleaseHelper.DisplayHelper.Listener, VmLogoutListener, NavigationView.OnNavigationItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy, io.reactivex.functions.Action, io.reactivex.functions.Consumer, Executable, androidx.activity.result.b_2 {
    /**
     * Selects the branch in accept, b and run; the other methods ignore it, and a kind not listed
     * in a switch falls to that switch's default branch.
     */
    public final int kind;
    /**
     * The object every callback acts on, cast to the type its branch expects; both fields are
     * final and set only here.
     */
    public final Object target;

    /**
     * Target and kind must be chosen as a pair: for example kind 9 needs a FileManagerDialog
     * target, and kind 14 a MutableLiveData.
     */
    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * For kind 8 obj is a download result, for kind 9 obj is ignored, for 14 it is posted
     * unchanged, and for 15, 16, 18 and every unlisted kind it is passed on as a Throwable.
     */
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8: {
                DownloadManager engine = (DownloadManager) target;
                DownloadResult result = (DownloadResult) obj;
                // A null result ends the call before any slot is freed, so the running map and the
                // queue stay untouched.
                if (result == null) {
                    return;
                }
                HashMap<UUID, DownloadThread> runningDownloads = engine.runningDownloads;
                UUID id = result.id;
                // Frees this download's slot first, so the size read next already excludes it.
                runningDownloads.remove(id);
                int size = engine.runningDownloads.size();
                SettingsRepository settings = engine.pref;
                String key = settings.appContext.getString(R.string.pref_key_max_active_downloads);
                // Another queued download is started only when the running count differs from the
                // configured maximum, default 3; example: maximum 3 and two still running after
                // the removal gives 2 != 3, so one id is taken from the queue.
                if (size != settings.pref.getInt(key, 3)) {
                    DownloadQueue queue = engine.queue;
                    UUID next = null;
                    UUID polled = null;
                    // takes the first non-null id from the queue; stops when the queue is empty
                    while (true) {
                        if (polled != null) {
                            next = polled;
                            break;
                        }
                        try {
                            polled = queue.ids.pop();
                            continue;
                        } catch (NoSuchElementException e) {
                        }
                        // Reached only when pop throws because the queue ran out; next then stays
                        // null and nothing new starts.
                        break;
                    }
                    if (next != null) {
                        engine.runDownload(next);
                    }
                }
                // Runs after the slot handling for every status; statuses other than FINISHED,
                // PAUSED and STOPPED do nothing more.
                switch (result.status) {
                    case FINISHED: {
                        // The stored info for the finished id is loaded on the io scheduler, then
                        // mapped and handed to the success or error consumer on the main thread;
                        // both consumers are given the engine and the id.
                        Single source = engine.repo.getInfoById(id).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        Single observed = source.observeOn(scheduler);
                        n0_2 transform = new n0_2(16);
                        Single transformed = observed.map(transform);
                        b0_2 onSuccess = new b0_2(8, engine, id);
                        com.applovin.exoplayer2.a.c_2 onError = new com.applovin.exoplayer2.a.c_2(8, engine, id);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        transformed.subscribe(observer);
                        // Keeping the observer in the engine's disposables lets this pending load
                        // be disposed along with the engine's others.
                        engine.disposables.add(observer);
                        break;
                    }
                    case PAUSED:
                    case STOPPED: {
                        // When parameters are waiting for this id they are applied with the flag
                        // true instead of reporting completion.
                        DownloadParams params = engine.pendingParams.get(id);
                        if (params == null) {
                            // With nothing pending, listeners hear onDownloadsCompleted only if
                            // checkNoDownloads returns true; null entries in the listener list are
                            // skipped.
                            if (engine.checkNoDownloads()) {
                                for (DownloadEngineListener listener : engine.listeners) {
                                    if (listener != null) {
                                        listener.onDownloadsCompleted();
                                    }
                                }
                            }
                            break;
                        }
                        engine.applyParams(id, params, true);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 9: {
                FileManagerDialog dialog = (FileManagerDialog) target;
                SwipeRefreshLayout swipeRefreshLayout = dialog.binding.swipeRefreshLayout;
                // The callback argument is unused here; this only turns the refresh spinner off if
                // it is still showing.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            case 14:
                ((MutableLiveData) target).postValue(obj);
                return;
            case 15:
                // Kinds 15, 16 and 18 pass obj as the error to the matching view model's static
                // handler.
                HomeViewModel.b((HomeViewModel) target, (Throwable) obj);
                return;
            case 16:
                LoginViewModel.b((LoginViewModel) target, (Throwable) obj);
                return;
            case 18:
                SerieDetailViewModel.b((SerieDetailViewModel) target, (Throwable) obj);
                return;
            default:
                // Every kind not matched above ends here, so its target must be a
                // StreamingDetailViewModel and obj a Throwable.
                StreamingDetailViewModel.b((StreamingDetailViewModel) target, (Throwable) obj);
                return;
        }
    }

    /**
     * Kinds 0 and 1 forward a payment result to their target; any other kind treats obj as the
     * storage permission result for a download dialog.
     */
    public final void b(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                GooglePayPaymentMethodLauncher.b((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 1:
                ((DefaultFlowController) target).onPaymentOptionResult$paymentsheet_release((PaymentOptionResult) obj);
                return;
            default: {
                DownloadDialog downloadDialog = (DownloadDialog) target;
                Boolean granted = (Boolean) obj;
                // granted is unboxed here, so a null result throws; the branch runs only when
                // permission was refused.
                if (Boolean.TRUE.equals(!granted)) {
                    AppCompatActivity activity = downloadDialog.activity;
                    // The denial dialog appears only when the platform reports that a rationale
                    // should be shown for the storage permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager childFragmentManager = downloadDialog.getChildFragmentManager();
                        // Looking the tag up first keeps repeated refusals from stacking a second
                        // dialog; the new one is also kept in permDeniedDialog.
                        if (childFragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                            downloadDialog.permDeniedDialog = PermissionDeniedDialog.newInstance();
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.add(downloadDialog.permDeniedDialog, "perm_denied_dialog");
                            transaction.commit();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Titles by position: 0 movies, 1 series, 3 streaming. Position 2 shows animes when the anime
     * setting is 1, else streaming when the streaming setting is 1, and otherwise keeps its
     * current text; any other position is left unchanged.
     */
    public final void e(TabLayout.Tab tab, int position) {
        MediaTabsFragment fragment = (MediaTabsFragment) this.target;
        if (position == 0) {
            tab.setText(fragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(fragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            // getAnime() is unboxed with intValue, so a null anime setting throws here.
            if (fragment.settingsManager.getSettings().getAnime().intValue() == 1) {
                tab.setText(fragment.getResources().getString(R.string.animes));
            } else if (fragment.settingsManager.getSettings().getStreaming() == 1) {
                tab.setText(fragment.getResources().getString(R.string.streaming));
            }
        } else if (position == 3) {
            tab.setText(fragment.getResources().getString(R.string.streaming));
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        e(tab, position);
    }

    public final ProgressiveMediaExtractor createProgressiveMediaExtractor() {
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    /**
     * Ignores kind: target is passed as the error and obj as the callback to one static handler.
     */
    public final void execute(Object obj) {
        io.bidmachine.b_2.c_2.a((BMError) this.target, (AdProcessCallback) obj);
    }

    /**
     * Ignores target and kind; calls R() on whichever listener it is invoked with.
     */
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).R();
    }

    /**
     * Both onCompleted overloads forward to a static handler with target as the first argument.
     */
    public final void onCompleted(boolean z) {
        FacebookException.a((String) this.target, z);
    }

    public final void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    /**
     * Example at 60 Hz: 1e9 / 60 = 16666666.67, truncated to 16666666 for k; then l = 16666666 *
     * 80 / 100 = 13333332 in long arithmetic, 80 percent of k.
     */
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        if (display != null) {
            double refreshRate = display.getRefreshRate();
            videoFrameReleaseHelper.k = (long) (1000000000 / refreshRate);
            videoFrameReleaseHelper.l = (videoFrameReleaseHelper.k * 80) / 100;
            return;
        }
        // Without a display, both fields get the same fixed marker value instead of a computed
        // period.
        Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        videoFrameReleaseHelper.k = -9223372036854775807L;
        videoFrameReleaseHelper.l = -9223372036854775807L;
    }

    /**
     * The error's contents are not passed on; only onError is called.
     */
    public final void f(VolleyError volleyError) {
        ((m2_2) (h9.e_2) this.target).b.onError();
    }

    /**
     * Handles drawer menu selections. The drawer is closed after every selection, including ids
     * not matched below. Browse, genres and categories are shown over the main screen, the movies
     * by genre in a dialog.
     */
    public final void a(MenuItem menuItem) {
        MainFragment mainFragment = (MainFragment) this.target;
        // The branches are tested in order and at most one of them runs.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_aboutus) {
            Dialog dialog = new Dialog(mainFragment.requireActivity());
            // Gives the about dialog a transparent window background.
            androidx.activity.j_2.d(dialog, 1, R.layout.dialog_about, true).setBackgroundDrawable(new ColorDrawable(0));
            ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
            TextView textView = (TextView) dialog.findViewById(R.id.app_version);
            // The version from settings is shown when it is non-null and non-empty; otherwise the
            // installed package's versionName is used.
            if (mainFragment.settings.getSettings().getAppVersion() != null && !mainFragment.settings.getSettings().getAppVersion().isEmpty()) {
                textView.setText(mainFragment.getString(R.string.app_versions) + mainFragment.settings.getSettings().getAppVersion());
            } else {
                Context context = mainFragment.requireActivity();
                String versionName = null;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays null
                }
                // If the package lookup failed, string concatenation appends the text "null" after
                // the label.
                textView.setText(mainFragment.getString(R.string.app_versions) + versionName);
            }
            MediaUtils.loadAppLogo(mainFragment.requireActivity(), imageView);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            com.amazon.device.ads.x_2.f(dialog, layoutParams);
            // -2 is WRAP_CONTENT, so the dialog sizes to its content; the params are applied only
            // after show() below.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new HomeActionClickListener(mainFragment, 4));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(dialog, 5));
            dialog.findViewById(R.id.app_url).setOnClickListener(new GenresClickListener(mainFragment, 4));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (itemId == R.id.nav_suggestions) {
            // With suggestAuth 1, only a user whose id is non-null gets the form; everyone else
            // gets a warning dialog that cannot be cancelled by back or an outside tap.
            if (mainFragment.settings.getSettings().getSuggestAuth() == 1) {
                if (mainFragment.authManager.getUserInfo().getId() != null) {
                    Dialog dialog2 = new Dialog(mainFragment.requireActivity());
                    WindowManager.LayoutParams layoutParams2 = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog2, 1, R.layout.dialog_suggest, false));
                    com.amazon.device.ads.x_2.f(dialog2, layoutParams2);
                    // Gravity 80 is BOTTOM and -1 is MATCH_PARENT, so the form fills the screen
                    // anchored at the bottom.
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
                    dialog2.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(mainFragment, editText, dialog2, 0));
                    androidx.appcompat.widget.q_2.k(dialog2, 3, dialog2.findViewById(R.id.bt_close), layoutParams2);
                } else {
                    FragmentActivity requireActivity = mainFragment.requireActivity();
                    Dialog dialog3 = new Dialog(requireActivity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_suggest_warning);
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams layoutParams3 = androidx.appcompat.widget.q_2.c(0, dialog3.getWindow());
                    com.amazon.device.ads.x_2.f(dialog3, layoutParams3);
                    layoutParams3.width = -2;
                    layoutParams3.height = -2;
                    dialog3.findViewById(R.id.bt_getcode).setOnClickListener(new CategoryDismissListener(dialog3, 21));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog3, 17));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                }
            } else {
                // With suggestAuth other than 1, the form opens for any user with no id check, and
                // its send button uses PaymentClickListener instead of MultiActionClickListener.
                Dialog dialog4 = new Dialog(mainFragment.requireActivity());
                WindowManager.LayoutParams layoutParams4 = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog4, 1, R.layout.dialog_suggest, false));
                com.amazon.device.ads.x_2.f(dialog4, layoutParams4);
                layoutParams4.gravity = 80;
                layoutParams4.width = -1;
                layoutParams4.height = -1;
                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams4);
                EditText editText2 = (EditText) dialog4.findViewById(R.id.et_post);
                dialog4.findViewById(R.id.view_report).setOnClickListener(new PaymentClickListener(0, mainFragment, editText2, dialog4));
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog4, 3));
                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams4);
            }
        } else if (itemId == R.id.nav_privacy) {
            // Builds a cancelable full-width dialog holding the privacy policy text from settings.
            Dialog dialog5 = new Dialog(mainFragment.requireActivity());
            dialog5.requestWindowFeature(1);
            dialog5.setContentView(R.layout.dialog_gdpr_basic);
            dialog5.setCancelable(true);
            WindowManager.LayoutParams layoutParams5 = new WindowManager.LayoutParams();
            com.amazon.device.ads.x_2.f(dialog5, layoutParams5);
            layoutParams5.width = -1;
            layoutParams5.height = -2;
            ((TextView) dialog5.findViewById(R.id.tv_content)).setText(mainFragment.settings.getSettings().getPrivacyPolicy());
            dialog5.findViewById(R.id.bt_accept).setOnClickListener(new DialogDismissListener2(dialog5, 4));
            androidx.appcompat.widget.p_2.k(dialog5, 5, dialog5.findViewById(R.id.bt_decline), layoutParams5);
        } else if (itemId == R.id.nav_settings) {
            // Settings, devices and phone login open as separate activities; downloads, browse,
            // genres and categories are shown as fragments under the given tags.
            mainFragment.requireActivity().startActivity(new Intent(mainFragment.requireActivity(), SettingsActivity.class));
        } else if (itemId == R.id.nav_downloads) {
            ((BaseActivity) mainFragment.requireActivity()).showFragment(new DownloadFragment(), "downloads");
        } else if (itemId == R.id.nav_devices) {
            mainFragment.startActivity(new Intent(mainFragment.requireActivity(), UserDevicesManagement.class));
        } else if (itemId == R.id.nav_phone) {
            mainFragment.startActivity(new Intent(mainFragment.requireActivity(), PhoneAuthActivity.class));
        } else if (itemId == R.id.nav_browse) {
            ((BaseActivity) mainFragment.requireActivity()).showFragment(new MediaTabsFragment(), "MediaTabsFragment");
        } else if (itemId == R.id.nav_genres) {
            ((BaseActivity) mainFragment.requireActivity()).showFragment(ItemsFragment.newInstance("movies"), "ItemsFragment");
        } else if (itemId == R.id.nav_categories) {
            ((BaseActivity) mainFragment.requireActivity()).showFragment(FilterFragment.newInstance("movies"), "FilterFragment");
        } else if (itemId == R.id.nav_movie_genres) {
            // The home payload's genres; each opens the dialog of its movies (ClickDispatcher2 15)
            Dialog genres = new Dialog(mainFragment.requireActivity());
            androidx.activity.j_2.d(genres, 1, R.layout.dialog_movies_by_genres, true);
            ((TextView) genres.findViewById(R.id.movietitle)).setText(R.string.main_movie_genres);
            GenreMoviesAdapter movies = new GenreMoviesAdapter();
            movies.settingsManager = mainFragment.settings;
            EpisodeSourceDialogs list = new EpisodeSourceDialogs(mainFragment.requireActivity(), movies);
            list.repository = mainFragment.animeRepository;
            // Uses the featured home value already held by the view model; if none has been loaded
            // yet, null is passed to setItems.
            HomeResponse home = mainFragment.homeViewModel.featured.getValue();
            list.setItems(home == null ? null : home.getCategories());
            RecyclerView recycler = genres.findViewById(R.id.rv_movies_genres);
            recycler.setLayoutManager(new LinearLayoutManager(mainFragment.requireActivity()));
            recycler.setAdapter(list);
            genres.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(genres, 5));
            genres.show();
        }
        mainFragment.binding.drawerLayout.closeDrawers();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        a(menuItem);
        return true;
    }

    public final void onTaskCompleted() {
        PayPalLogoutView.a((PayPalLogoutView) this.target);
    }

    /**
     * Kind 12 hands the player's current media item to its controller's media model; any other
     * kind treats target as a PlayerController and calls e() on its UI controller.
     */
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 12: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                PlayerController controller = player.playerController;
                MediaItem media = player.media;
                controller.mediaModel.b(media);
                return;
            }
            default:
                ((PlayerController) target).playerUiController.e();
                return;
        }
    }
}
