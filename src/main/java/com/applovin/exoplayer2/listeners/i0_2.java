/*
 * A multi-interface callback that captures one target object and a kind number. This lets a single
 * class serve as a listener event, buffer releaser, Volley error listener, RxJava consumer and
 * function, login and response completion listener, overlay dismissal listener and scope callback.
 * Each method casts the target to what its caller expects and acts on it. The kind is read by
 * invoke, accept and onOverlayDismissed, and each has its own numbering: 11 selects the series
 * activity in onOverlayDismissed but falls to the default logger in accept. The longest paths are
 * accept, which handles dialog events, search results, LiveData updates and error routing for
 * several screens, and apply, which turns a raw download list into a filtered, mapped and sorted
 * list.
 */
package com.applovin.exoplayer2.listeners;

import androidx.lifecycle.MutableLiveData;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.VolleyError;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;
import com.pritavan.ui.viewmodels.SettingsViewModel;

import io.reactivex.internal.functions.ObjectHelper;

import dialogs.DialogEvents;

import app.download3.DownloadFragment;
import downloads.DownloadListFragment;
import app.download3.DownloadViewModel;

import filters.DownloadFilter;

import io.reactivex.internal.functions.Functions;

import com.android.volley.Response;

import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.r2_2;

import java.util.List;

import linkextractors.LinkExtractor;

import timber.log.Timber;

import app.media.MediaItem;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import responses.SearchResponse;

import search.SearchFragment;

import sorting.DownloadSorter;

import io.reactivex.Observable;

import tasks.ValueCallback;

public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, Response.ErrorListener, DaemonRequest.Callback, LoginClient.OnCompletedListener, ListenerSet.Event, OnExperimentsFetched, Consumer, Function, ValueCallback, IntroductoryOverlay.OnOverlayDismissedListener, l1_2 {
    /**
     * Branch selector read by invoke, accept and onOverlayDismissed, with different meanings in
     * each.
     */
    public final int c;
    /**
     * The single captured target, cast to a different type in each method.
     */
    public final Object d;

    /**
     * The target comes before the kind here, the reverse of the constructor order in c_2.
     */
    public i0_2(final Object target, final int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.c) {
            case 0: {
                a_2.h((b_2.a_2) this.d, (b_2) o);
                return;
            }
            default: {
                ((AnalyticsListener) o).Y0();
                return;
            }
        }
    }

    @Override
    public final void e(final k1_2 scope) {
        final r2_2 owner = (r2_2) this.d;
        synchronized (scope.n) {
            // only the current owner may release it
            if (scope.b != owner) {
                return;
            }
            scope.a();
        }
    }

    @Override
    public final Object apply(final Object o) {
        final DownloadListFragment fragment = (DownloadListFragment) this.d;
        final List list = (List) o;
        // A null list, filter or sort comparator each throws a NullPointerException naming the
        // missing piece, while the pipeline is still being built and before anything subscribes.
        if (list == null) {
            throw new NullPointerException("source is null");
        }
        final Observable source = Observable.fromIterable(list);
        final DownloadFilter filter = fragment.filter;
        if (filter == null) {
            throw new NullPointerException("predicate is null");
        }
        final Observable filtered = source.filter(filter);
        final DownloadViewModel viewModel = fragment.viewModel;
        final com.paypal.pyplcheckout.ui.feature.home.customviews.b_2 viewModelFilter = new com.paypal.pyplcheckout.ui.feature.home.customviews.b_2(viewModel, 4);
        final Observable filteredByViewModel = filtered.filter(viewModelFilter);
        final com.applovin.exoplayer2.b0_2 mapper = new com.applovin.exoplayer2.b0_2(16);
        final Observable mapped = filteredByViewModel.map(mapper);
        final DownloadSorter sortFunction = fragment.viewModel.sortOptions;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction is null");
        }
        // 16 is positive, so this check always passes.
        ObjectHelper.verifyPositive(16, "capacityHint");
        // collect, sort and flatten back into a single list
        final Observable collected = mapped.toList().toObservable();
        // Collections.sort sorts the list emitted by toList in place, keeping equal items in their
        // original order, and then returns that same list.
        final Function<List, List> sorter = items -> { java.util.Collections.sort(items, sortFunction); return items; };
        final Observable sorted = collected.map(sorter);
        // Identity flattening re-emits the sorted items one by one, and the final toList gathers
        // them back in sorted order.
        final Observable flattened = sorted.flatMapIterable(Functions.identity());
        ObjectHelper.verifyPositive(16, "capacityHint");
        return flattened.toList();
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
        ((LinkExtractor) this.d).listener.onError();
    }

    @Override
    public final void releaseOutputBuffer(final com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.d).a((com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final void invoke() {
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) this.d);
    }

    @Override
    public final void accept(final Object o) {
        switch (this.c) {
            case 8: {
                final DownloadFragment downloadFragment = (DownloadFragment) this.d;
                final DialogEvents.Event event = (DialogEvents.Event) o;
                final String tag = event.tag;
                // An event with a null tag is ignored entirely.
                if (tag != null) {
                    final boolean isAboutDialog = tag.equals("about_dialog");
                    final DialogEvents.Type type = event.type;
                    if (isAboutDialog) {
                        // A negative button on the about dialog opens the changelog link through
                        // an ACTION_VIEW intent. Types other than this and DIALOG_SHOWN do nothing
                        // for the about dialog.
                        if (type == DialogEvents.Type.NEGATIVE_BUTTON_CLICKED) {
                            final Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(downloadFragment.getString(R.string.about_changelog_link)));
                            downloadFragment.startActivity(intent);
                        }
                        else if (type == DialogEvents.Type.DIALOG_SHOWN) {
                            final DialogFragment aboutDialog = downloadFragment.aboutDialog;
                            if (aboutDialog != null) {
                                final Dialog dialog = aboutDialog.getDialog();
                                // The dialog may not exist yet, and these null checks skip the
                                // fill-in rather than throwing.
                                if (dialog != null) {
                                    final TextView textView = (TextView) dialog.findViewById(R.id.aboutus);
                                    final TextView textView2 = (TextView) dialog.findViewById(R.id.aboutus);
                                    final Context requireActivity = downloadFragment.requireActivity();
                                    String versionName = null;
                                    try {
                                        versionName = requireActivity.getPackageManager().getPackageInfo(requireActivity.getPackageName(), 0).versionName;
                                    }
                                    catch (PackageManager.NameNotFoundException ignored) {
                                        // the version stays unset
                                    }
                                    if (versionName != null) {
                                        textView.setText(versionName);
                                    }
                                    // The description is rendered from HTML, and
                                    // LinkMovementMethod makes its links respond to taps.
                                    textView2.setText(Html.fromHtml(downloadFragment.getString(R.string.about_description)));
                                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                        }
                    }
                    else if (event.tag.equals("perm_denied_dialog")) {
                        // Every event except DIALOG_SHOWN dismisses the dialog, so a negative
                        // click first dismisses it and then relaunches the storage permission
                        // request.
                        if (type != DialogEvents.Type.DIALOG_SHOWN) {
                            downloadFragment.permDeniedDialog.dismiss();
                        }
                        if (type == DialogEvents.Type.NEGATIVE_BUTTON_CLICKED) {
                            downloadFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                }
                return;
            }
            case 10: {
                final SearchFragment searchFragment = (SearchFragment) this.d;
                final SearchResponse response = (SearchResponse) o;
                // The search layout is shown on both paths; a null or empty result list takes the
                // else branch.
                searchFragment.binding.searchLayout.setVisibility(View.VISIBLE);
                if (response.getResults() != null && !response.getResults().isEmpty()) {
                    // The title is the search_results string, then " - ", then the count, so three
                    // results make the title end with " - 3".
                    searchFragment.binding.resultsTitle.setText(searchFragment.getString(R.string.search_results) + " - " + response.getResults().size());
                    searchFragment.searchResults = response.getResults();
                    searchFragment.binding.loadingView.setVisibility(View.GONE);
                    searchFragment.binding.resultsLayout.setVisibility(View.VISIBLE);
                    searchFragment.binding.suggestionsLayout.setVisibility(View.GONE);
                    searchFragment.binding.historyLayout.setVisibility(View.GONE);
                    searchFragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                    searchFragment.binding.resultsList.setVisibility(View.VISIBLE);
                    searchFragment.adapter.setResults(searchFragment.requireActivity(), searchFragment.userManager, searchFragment.animeRepository, searchFragment.adHelper, searchFragment.appSettings, searchFragment.playerState, response.getResults());
                    searchFragment.binding.emptyView.setVisibility(View.GONE);
                }
                else {
                    searchFragment.binding.loadingView.setVisibility(View.GONE);
                    searchFragment.binding.resultsLayout.setVisibility(View.GONE);
                    searchFragment.binding.suggestionsLayout.setVisibility(View.GONE);
                    searchFragment.binding.historyLayout.setVisibility(View.GONE);
                    searchFragment.binding.resultsHeader.setVisibility(View.GONE);
                    searchFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 13: {
                ((MutableLiveData) this.d).postValue((MediaItem) o);
                return;
            }
            case 14: {
                // Kinds 14, 15 and 16 each pass the error to the static handleError of their view
                // model, together with the captured instance.
                AnimeViewModel.handleError((AnimeViewModel) this.d, (Throwable) o);
                return;
            }
            case 15: {
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.d, (Throwable) o);
                return;
            }
            case 16: {
                SettingsViewModel.handleError((SettingsViewModel) this.d, (Throwable) o);
                return;
            }
            default: {
                // error handler of the upcoming view model
                final Throwable throwable = (Throwable) o;
                // A Throwable without a message is logged as "In onError()null".
                throwable.printStackTrace();
                final Object[] args = {throwable.getMessage()};
                Timber.e("In onError()%s", args);
                return;
            }
        }
    }

    @Override
    public final void onCompleted(final GraphResponse graphResponse) {
        ContextCreateDialog.b((ContextCreateDialog) this.d, graphResponse);
    }

    @Override
    public final void onCompleted(final LoginClient.Result result) {
        LoginFragment.m((LoginFragment) this.d, result);
    }

    @Override
    public final void onOverlayDismissed() {
        switch (this.c) {
            case 11: {
                ((SerieDetailsActivity) this.d).introductoryOverlay = null;
                return;
            }
            default: {
                ((StreamingetailsActivity) this.d).introductoryOverlay = null;
                return;
            }
        }
    }
}
