/*
 * Reacts to each value a LiveData emits with one of six behaviours, chosen by the int a, using the
 * objects in b and c, which each case casts. Cases 1 and 0 forward the value to static helpers on
 * BasePaymentMethodsListFragment and SingleLiveEvent. Case 4 sets up a three-column grid and binds
 * its data. Case 2 loads comments into a list and scrolls to the end. Case 3 and the default close
 * a dialog and show a message once a non-null result arrives.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.ui.listeners.CommentSubscriber;

import grid.GridFragment;

import app.main.ui.MainFragment;

import paging.GridData;

import report.ReportResult;

import app.models.HomeResponse;

import suggest.SuggestResult;

import utils.MediaUtils;
import utils.SpacingItemDecoration;

public final class g_2 implements Observer {
    /**
     * Case selector set by the constructor; any value other than 0 to 4 runs the report-result
     * branch.
     */
    public final int a;
    public final Object c;
    public final Object b;

    @Override
    public final void onChanged(Object obj) {
        // a selects which of the merged observers runs
        switch (a) {
            case 1:
                // The emitted value is cast to Boolean, so a value of any other type throws
                // ClassCastException.
                BasePaymentMethodsListFragment.m((BasePaymentMethodsListFragment) this.b,
                        (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) this.c, (Boolean) obj);
                break;
            case 4:
                GridFragment.GridHolder gridHolder = (GridFragment.GridHolder) this.b;
                RecyclerView recyclerView = (RecyclerView) this.c;
                GridData articles = (GridData) obj;
                GridFragment gridFragment;
                // Each emission sets a three-column GridLayoutManager, adds a spacing decoration
                // computed from 0 dp, and binds the adapter after handing it the new data.
                recyclerView.setLayoutManager(new GridLayoutManager((gridFragment = gridHolder.owner).context, 3));
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, MediaUtils.dpToPx(gridFragment.context, 0)));
                gridFragment.adapter.setData(articles);
                recyclerView.setAdapter(gridFragment.adapter);
                break;
            case 0:
                // Forwards the value unchanged, with the event as b and the lifecycle owner as c.
                SingleLiveEvent.a((SingleLiveEvent) this.b, (LifecycleOwner) this.c, obj);
                break;
            case 2:
                CommentSubscriber commentSubscriber = (CommentSubscriber) this.b;
                RecyclerView commentsView = (RecyclerView) this.c;
                HomeResponse response = (HomeResponse) obj;
                {
                    AnimeDetailsActivity animeDetailsActivity = commentSubscriber.activity;
                    // The comment list is submitted along with the activity and its auth and
                    // settings managers.
                    animeDetailsActivity.commentsAdapter.submitComments(response.getComments(), animeDetailsActivity,
                            animeDetailsActivity.authManager, animeDetailsActivity.settingsManager);
                    // The scroll target is the last comment of commentsAdapter, which the view
                    // shows from here on.
                    RecyclerView.Adapter<?> adapter = animeDetailsActivity.commentsAdapter;
                    commentsView.scrollToPosition(adapter.getItemCount() - 1);
                    commentsView.setAdapter(animeDetailsActivity.commentsAdapter);
                    // Run after the adapter is attached, so the view redraws with the submitted
                    // comments.
                    animeDetailsActivity.commentsAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                MainFragment mainFragment = (MainFragment) this.b;
                Dialog dialog = (Dialog) this.c;
                SuggestResult suggestResult = (SuggestResult) obj;
                mainFragment.getClass();
                // A null result leaves the dialog open and shows nothing; any non-null result
                // counts as success.
                if (suggestResult != null) {
                    dialog.dismiss();
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the result arrives.
                    MediaUtils.showMessage(
                            mainFragment.requireActivity(),
                            mainFragment.requireActivity().getString(R.string.suggest_success));
                }
                break;
            default:
                SerieDetailsActivity activity = (SerieDetailsActivity) this.b;
                Dialog reportDialog = (Dialog) this.c;
                ReportResult reportResult = (ReportResult) obj;
                activity.getClass();
                // As in case 3, only a non-null result dismisses the dialog, and here the message
                // uses the application context.
                if (reportResult != null) {
                    reportDialog.dismiss();
                    MediaUtils.showMessage(
                            activity.getApplicationContext(),
                            activity.getString(R.string.report_sent));
                }
                break;
        }
    }


    /**
     * The arguments map to a, b and c in order: the selector, then the object cast as the main
     * target, then the second object.
     */
    public g_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = payload;
    }
}
