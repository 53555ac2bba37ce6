/*
 * Dispatches a click to one of thirteen actions selected by the integer given at construction,
 * casting the stored target to the type each action expects. Besides hand-offs to static methods,
 * click relays and screen changes, it holds two longer actions inline. The first is a cast-queue
 * row handler: it reads the tapped MediaQueueItem from the view's tag and, by view ID, reloads the
 * remote queue, jumps within it, opens expanded controls, toggles playback or trims the queue. The
 * second checks a phone number and starts Firebase phone verification, with callbacks stored on
 * the activity.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.services.adjust.CallbackDispatcher;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.pritavan.R;
import com.pritavan.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.login.PasswordForget;
import com.pritavan.ui.player.cast.ExpandedControlsActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.users.PhoneAuthActivity;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import downloads.DownloadDialog;

import app.download3.DownloadFragment;

import itemholders.DualTargetItemHolder;
import itemholders.PairedTargetItemHolder;

import timber.log.Timber;

import castqueue.CastQueueManager;

import queueui.QueueListAdapter;
import queueui.QueueListFragment;

/** Shared click listener; {@code c} selects the action, {@code d} is its target. */
public final class b_2 implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own case. Anything else, negatives included, runs the
     * phone-verification default.
     */
    public final int c;
    public final Object d;

    public b_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 0:
                // Cases 0 to 3 delegate to static methods on the target's class, passing the
                // clicked view.
                OtpLoginFragment.q((OtpLoginFragment) this.d, view);
                return;
            case 1:
                SplitLoginFragment.o((SplitLoginFragment) this.d, view);
                return;
            case 2:
                PayPalCryptoCurrencyConversionView.a((PayPalCryptoCurrencyConversionView) this.d, view);
                return;
            case 3:
                InformationZoneView.b((InformationZoneView) this.d, view);
                return;
            case 4:
                ((DownloadDialog) this.d).close();
                return;
            case 5:
                AppearanceSettingsFragment fragment = (AppearanceSettingsFragment) this.d;
                // getActivity() must be non-null here, which holds only while the fragment is
                // attached. The intent is built from that activity's application context.
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(), DownloadFragment.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(335544320);
                fragment.startActivity(intent);
                return;
            case 6:
                ((PairedTargetItemHolder) this.d).binding.secondaryTarget.performClick();
                return;
            case 7:
                ((DualTargetItemHolder) this.d).binding.primaryTarget.performClick();
                return;
            case 8:
                LoginActivity loginActivity = (LoginActivity) this.d;
                // The sign-in intent comes from the activity's Google sign-in client. 9002 is the
                // request code its result handling has to recognise.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                return;
            case 9:
                PasswordForget passwordForget = (PasswordForget) this.d;
                // Returns to login and finishes this screen, so Back does not reopen it.
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                passwordForget.finish();
                return;
            case 10:
                QueueListAdapter adapter = (QueueListAdapter) this.d;
                // The row's queue item is stored as a view tag under queue_tag_item. It is logged
                // only when that tag is present.
                if (view.getTag(R.string.queue_tag_item) != null) {
                    Timber.d(String.valueOf(((MediaQueueItem) view.getTag(R.string.queue_tag_item)).getItemId()), new Object[0]);
                }
                // With no item event listener registered, nothing beyond the log above happens.
                QueueListAdapter.ItemEventListener listener = adapter.itemEventListener;
                if (listener != null) {
                    // The listener is unwrapped as a CallbackDispatcher whose payload is the queue
                    // fragment. Any other listener type fails this cast.
                    QueueListFragment queueFragment = (QueueListFragment) ((CallbackDispatcher) listener).payload;
                    int id = view.getId();
                    // Tapping a row has three outcomes. If the queue manager is detached, the
                    // whole queue is reloaded. If the row is already the current item, the
                    // expanded controls open. Otherwise playback jumps to it. None of these run
                    // without a remote media client.
                    if (id == com.paypal.android.platform.authsdk.R.id.container) {
                        Timber.d("onItemViewClicked() container %s", view.getTag(R.string.queue_tag_item));
                        RemoteMediaClient client = queueFragment.getRemoteMediaClient();
                        if (client != null) {
                            MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                            if (queueFragment.queueManager.detached) {
                                Timber.d("Is detached: itemId = %s", mediaQueueItem.getItemId());
                                int position = queueFragment.queueManager.getPositionByItemId(mediaQueueItem.getItemId());
                                CopyOnWriteArrayList queueItems = queueFragment.queueManager.items;
                                MediaQueueItem[] items = null;
                                // Each queued item is copied with clearItemId, so the reloaded
                                // items carry no old IDs. An empty or missing list leaves the
                                // array null.
                                if (queueItems != null && !queueItems.isEmpty()) {
                                    items = new MediaQueueItem[queueItems.size()];
                                    for (int index = 0; index < queueItems.size(); index++) {
                                        items[index] = new MediaQueueItem.Builder((MediaQueueItem) queueItems.get(index)).clearItemId().build();
                                    }
                                }
                                // Loads the rebuilt queue starting at the tapped item's position,
                                // with repeat mode 0 and no custom data.
                                client.queueLoad(items, position, 0, null);
                            } else if (queueFragment.queueManager.getCurrentItemId() == mediaQueueItem.getItemId()) {
                                // The expanded controls open only while a cast session is current.
                                // Otherwise tapping the playing item does nothing.
                                if (CastContext.getSharedInstance(queueFragment.getContext().getApplicationContext())
                                        .getSessionManager().getCurrentCastSession() != null) {
                                    queueFragment.startActivity(new Intent(queueFragment.getActivity(), ExpandedControlsActivity.class));
                                }
                            } else {
                                // Any other item is played by jumping to its ID within the
                                // existing remote queue.
                                client.queueJumpToItem(mediaQueueItem.getItemId(), null);
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        Timber.d("onItemViewClicked() play-pause %s", view.getTag(R.string.queue_tag_item));
                        RemoteMediaClient playbackClient = queueFragment.getRemoteMediaClient();
                        if (playbackClient != null) {
                            // Toggles playback for the remote session as a whole, not only for the
                            // tapped row's item.
                            playbackClient.togglePlayback();
                        }
                    } else if (id == R.id.play_upcoming) {
                        CastQueueManager upcomingQueue = queueFragment.queueManager;
                        MediaQueueItem upcomingItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        // Unlike the container branch, this branch and stop_upcoming take the
                        // remote client from the queue manager instead of the fragment.
                        RemoteMediaClient upcomingClient = upcomingQueue.getRemoteMediaClient();
                        if (upcomingClient != null) {
                            upcomingClient.queueJumpToItem(upcomingItem.getItemId(), null);
                        }
                    } else if (id == R.id.stop_upcoming) {
                        CastQueueManager queueManager = queueFragment.queueManager;
                        MediaQueueItem stopItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        RemoteMediaClient stopClient = queueManager.getRemoteMediaClient();
                        if (stopClient != null) {
                            int startPosition = queueManager.getPositionByItemId(stopItem.getItemId());
                            // Removes the tapped item and everything after it. For example, with 6
                            // items and the tapped one at position 2, removeCount is 4 and the IDs
                            // at positions 2 to 5 are collected.
                            int removeCount = queueManager.getCount() - startPosition;
                            int[] itemIds = new int[removeCount];
                            for (int offset = 0; offset < removeCount; offset++) {
                                itemIds[offset] = ((MediaQueueItem) queueManager.items.get(startPosition + offset)).getItemId();
                            }
                            // All collected IDs go out in a single removal request.
                            stopClient.queueRemoveItems(itemIds, null);
                        }
                    }
                }
                return;
            case 11:
                ((EpisodeDetailsActivity) this.d).onBackPressed();
                return;
            default:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) this.d;
                StringBuilder numberBuilder = new StringBuilder();
                numberBuilder.append(phoneAuthActivity.binding.countryCodeInput.getText().toString());
                numberBuilder.append(phoneAuthActivity.binding.phoneNumberInput.getText().toString());
                // The full number is the country code text followed directly by the local number,
                // with no separator. For example, "+44" and "123456789" give "+44123456789".
                String phoneNumber = numberBuilder.toString();
                // Only the local part is checked, and only by length. "12345678" (8 characters) is
                // rejected with a toast, while 9 or more characters pass whether or not they are
                // digits. The isEmpty test is already covered by length < 9.
                if (phoneAuthActivity.binding.phoneNumberInput.getText().toString().isEmpty() || phoneAuthActivity.binding.phoneNumberInput.getText().toString().length() < 9) {
                    Toast.makeText(phoneAuthActivity, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(phoneAuthActivity, phoneNumber, Toast.LENGTH_SHORT).show();
                    // Each attempt stores a new callbacks object on the activity before it is
                    // handed to the options.
                    phoneAuthActivity.verificationCallbacks = new PhoneAuthActivity.VerificationCallbacks(phoneAuthActivity);
                    // Verification is bound to this activity and waits at most 60 seconds.
                    PhoneAuthOptions.Builder optionsBuilder = new PhoneAuthOptions.Builder(phoneAuthActivity.firebaseAuth).setPhoneNumber(phoneNumber).setTimeout(60L, TimeUnit.SECONDS).setActivity(phoneAuthActivity);
                    optionsBuilder.setCallbacks(phoneAuthActivity.verificationCallbacks);
                    // Starts verification asynchronously. Outcomes arrive only through the stored
                    // callbacks.
                    PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build());
                }
                return;
        }
    }
}
