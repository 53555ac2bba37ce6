/*
 * Turns one View click into one of thirteen actions, chosen by the kind given to the constructor;
 * primary and secondary carry that action's two untyped arguments. Kinds 0, 7 and 11 build the
 * same report dialog from a details screen and its MediaItem. Kinds 3 to 6 open a details screen
 * and kinds 8 to 10 open SettingsActivity, through an Intent. Kind 1 shows a popup menu for a
 * download row. Kind 2 and the default branch start RxJava requests that run on the io scheduler
 * and deliver to observers on the main thread. Each branch casts its arguments to fixed types, so
 * a kind paired with the wrong objects fails on click with ClassCastException.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.models.Device;
import app.media.MediaItem;
import downloads.DownloadListAdapter;
import app.download3.ItemKey;
import adhost.AdHostOwner;
import app.player.ads.MovieListAdapter;
import data.authRepository;
import app.ui.AnimeDetailsFromMovieObserver;
import app.ui.MediaAdapter;
import app.ui.MediaAdapter2;
import app.ui.MediaAdapter3;
import app.ui.MediaListAdapter;
import app.ui.ReportSubmitListener;
import app.ui.RewardAdClickListener;
import app.ui.AnimeSourcePresenter;
import utils.MediaUtils;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.devices.DeviceRequestObserver;
import com.pritavan.ui.devices.UserDevicesManagement;

/**
 * The three fields are final and set once, so an instance repeats the same action with the same
 * arguments on every click.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 11 have their own case, and any other value, 12
     * included, falls to the device-removal branch.
     */
    public final int kind;
    /**
     * The object that drives the action: an activity, view holder, ad host or tracker, cast in
     * onClick to the type that kind expects.
     */
    public final Object primary;
    /**
     * The data for the action: a MediaItem, ItemKey, Dialog or Device, depending on kind.
     */
    public final Object secondary;

    /**
     * Stores the arguments without checking them against kind; a mismatch only shows up when the
     * view is clicked.
     */
    public ActionClickListener5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                // Report dialog for an anime
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                MediaItem mediaItem = (MediaItem) obj;
                // getClass() does nothing here except throw NullPointerException for a null
                // activity, so that failure comes before any dialog is built; the same call guards
                // the other branches that use it.
                animeDetailsActivity.getClass();
                String name = mediaItem.getName();
                String posterPath = mediaItem.getPosterPath();
                Dialog reportDialog = new Dialog(animeDetailsActivity);
                reportDialog.requestWindowFeature(1);
                reportDialog.setContentView(R.layout.dialog_report);
                // Because the dialog is not cancelable, back presses and outside touches leave it
                // open, and only the buttons wired below react.
                reportDialog.setCancelable(false);
                // The params are edited here but reach the window only through the setAttributes
                // calls made after show().
                WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, reportDialog.getWindow());
                com.amazon.device.ads.x_2.f(reportDialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText editText = (EditText) reportDialog.findViewById(R.id.et_post);
                TextView textView = (TextView) reportDialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
                // The header shows the item's name, and the same name string goes to the submit
                // listener below.
                textView.setText(name);
                MediaUtils.loadImage(animeDetailsActivity, imageView, posterPath);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(reportDialog, 0));
                // The submit listener gets the EditText itself rather than its text, so it sees
                // whatever the user has typed at the moment of the tap, plus the dialog it was
                // opened from.
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener2(animeDetailsActivity, editText, name, reportDialog, 0));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(params);
                // Setting bt_close's listener again replaces the one set before show(), so a tap
                // on the close button reaches DismissDialogSwitchListener.
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(reportDialog, 0));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(params);
                return;
            case 1:
                DownloadListAdapter.DownloadItemHolder holder = (DownloadListAdapter.DownloadItemHolder) obj2;
                ItemKey key = (ItemKey) obj;
                // The popup is anchored to the tapped view. The menu listener receives the row's
                // holder and the ItemKey, so the chosen entry applies to that download.
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.download_item_popup, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.o_2(8, holder, key));
                popupMenu.show();
                return;
            case 2:
                AnimeSourcePresenter.AdTracker listener = (AnimeSourcePresenter.AdTracker) obj2;
                app.media.MediaItem mediaItem2 = (app.media.MediaItem) obj;
                // The details are fetched by the media id turned into a string, and the tracker is
                // handed to AnimeDetailsFromMovieObserver, which gets the result on the main
                // thread.
                AnimeSourcePresenter player = listener.presenter;
                player.mediaRepository.getMediaDetails(String.valueOf(mediaItem2.getMediaId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsFromMovieObserver(listener));
                return;
            case 3:
                // Kinds 3, 4 and 6 open SerieDetailsActivity and kind 5 opens
                // AnimeDetailsActivity. Each puts the MediaItem under the extra key "movie" and
                // starts the activity from the enclosing adapter's context (outer), not from the
                // clicked view.
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) obj2;
                MediaItem mediaItem3 = (MediaItem) obj;
                mediaViewHolder.getClass();
                MediaAdapter mediaAdapter = mediaViewHolder.outer;
                Intent intent = new Intent(mediaAdapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", mediaItem3);
                mediaAdapter.context.startActivity(intent);
                return;
            case 4:
                MediaListAdapter.MediaViewHolder mediaViewHolder2 = (MediaListAdapter.MediaViewHolder) obj2;
                MediaItem mediaItem4 = (MediaItem) obj;
                mediaViewHolder2.getClass();
                MediaListAdapter mediaListAdapter = mediaViewHolder2.outer;
                Intent intent2 = new Intent(mediaListAdapter.context, SerieDetailsActivity.class);
                intent2.putExtra("movie", mediaItem4);
                mediaListAdapter.context.startActivity(intent2);
                return;
            case 5:
                MediaAdapter2.MediaViewHolder mediaViewHolder3 = (MediaAdapter2.MediaViewHolder) obj2;
                MediaItem mediaItem5 = (MediaItem) obj;
                mediaViewHolder3.getClass();
                MediaAdapter2 mediaAdapter2 = mediaViewHolder3.outer;
                Intent intent3 = new Intent(mediaAdapter2.context, AnimeDetailsActivity.class);
                intent3.putExtra("movie", mediaItem5);
                mediaAdapter2.context.startActivity(intent3);
                return;
            case 6:
                MediaAdapter3.ViewHolder mediaViewHolder4 = (MediaAdapter3.ViewHolder) obj2;
                MediaItem mediaItem6 = (MediaItem) obj;
                mediaViewHolder4.getClass();
                MediaAdapter3 mediaAdapter3 = mediaViewHolder4.outer;
                Intent intent4 = new Intent(mediaAdapter3.context, SerieDetailsActivity.class);
                intent4.putExtra("movie", mediaItem6);
                mediaAdapter3.context.startActivity(intent4);
                return;
            case 7:
                // Report dialog for a movie
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                MediaItem mediaItem7 = (MediaItem) obj;
                movieDetailsActivity.getClass();
                // Movies label the dialog with getTitle, while kinds 0 and 11 use getName.
                String title = mediaItem7.getTitle();
                String posterPath2 = mediaItem7.getPosterPath();
                Dialog reportDialog2 = new Dialog(movieDetailsActivity);
                reportDialog2.requestWindowFeature(1);
                reportDialog2.setContentView(R.layout.dialog_report);
                reportDialog2.setCancelable(false);
                WindowManager.LayoutParams params2 = androidx.appcompat.widget.q_2.c(0, reportDialog2.getWindow());
                com.amazon.device.ads.x_2.f(reportDialog2, params2);
                params2.gravity = 80;
                params2.width = -1;
                params2.height = -1;
                EditText editText2 = (EditText) reportDialog2.findViewById(R.id.et_post);
                TextView textView2 = (TextView) reportDialog2.findViewById(R.id.movietitle);
                ImageView imageView2 = (ImageView) reportDialog2.findViewById(R.id.image_movie_poster);
                textView2.setText(title);
                MediaUtils.loadImage(movieDetailsActivity, imageView2, posterPath2);
                reportDialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(reportDialog2, 10));
                // ReportSubmitListener takes the place ActionClickListener2 has in kind 0 and
                // receives the same kind of arguments: activity, text field, title and dialog.
                reportDialog2.findViewById(R.id.view_report).setOnClickListener(new ReportSubmitListener(movieDetailsActivity, editText2, title, reportDialog2, 5));
                reportDialog2.show();
                reportDialog2.getWindow().setAttributes(params2);
                // This listener replaces the DismissDialogSwitchListener set before show(), so
                // DismissDialogClickListener is the one the close button keeps.
                reportDialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(reportDialog2, 7));
                reportDialog2.show();
                reportDialog2.getWindow().setAttributes(params2);
                return;
            case 8:
                // The activity is only needed as a Context to launch settings. The dialog passed
                // as secondary is dismissed after startActivity is called, so it closes as the
                // settings screen opens.
                Context context = (MovieDetailsActivity) obj2;
                Dialog dialog = (Dialog) obj;
                context.getClass();
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 9:
                // Same flow as kind 8, but the context comes from the ad host's owner.
                AdHostOwner.DefaultAdHost movieAdHost = (AdHostOwner.DefaultAdHost) obj2;
                Dialog dialog2 = (Dialog) obj;
                AdHostOwner movieAdsOwner = movieAdHost.owner;
                movieAdsOwner.context.startActivity(new Intent(movieAdsOwner.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 10:
                // Same flow again, with the context taken from the MovieListAdapter behind the
                // view holder.
                MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder) obj2;
                Dialog dialog3 = (Dialog) obj;
                MovieListAdapter movieListAdapter = movieViewHolder.adapter;
                movieListAdapter.context.startActivity(new Intent(movieListAdapter.context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            case 11:
                // Report dialog for a stream
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                MediaItem mediaItem8 = (MediaItem) obj;
                streamingetailsActivity.getClass();
                // Like kind 0, the stream branch labels the dialog with getName.
                String name2 = mediaItem8.getName();
                String posterPath3 = mediaItem8.getPosterPath();
                Dialog reportDialog3 = new Dialog(streamingetailsActivity);
                reportDialog3.requestWindowFeature(1);
                reportDialog3.setContentView(R.layout.dialog_report);
                reportDialog3.setCancelable(false);
                WindowManager.LayoutParams params3 = androidx.appcompat.widget.q_2.c(0, reportDialog3.getWindow());
                com.amazon.device.ads.x_2.f(reportDialog3, params3);
                params3.gravity = 80;
                params3.width = -1;
                params3.height = -1;
                EditText editText3 = (EditText) reportDialog3.findViewById(R.id.et_post);
                TextView textView3 = (TextView) reportDialog3.findViewById(R.id.movietitle);
                ImageView imageView3 = (ImageView) reportDialog3.findViewById(R.id.image_movie_poster);
                textView3.setText(name2);
                MediaUtils.loadImage(streamingetailsActivity, imageView3, posterPath3);
                reportDialog3.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(reportDialog3, 13));
                // For streams the submit button is wired to RewardAdClickListener, which gets the
                // same activity, text field, name and dialog arguments as in the other two report
                // branches.
                reportDialog3.findViewById(R.id.view_report).setOnClickListener(new RewardAdClickListener(streamingetailsActivity, editText3, name2, reportDialog3, 9));
                reportDialog3.show();
                reportDialog3.getWindow().setAttributes(params3);
                // The close button ends up with OptionDismissListener, which replaces the
                // SimpleDismissListener set before show().
                reportDialog3.findViewById(R.id.bt_close).setOnClickListener(new OptionDismissListener(reportDialog3, 8));
                reportDialog3.show();
                reportDialog3.getWindow().setAttributes(params3);
                return;
            // Covers kind 12 and any other unlisted value; primary must be a
            // UserDevicesManagement (a device row's remove button), secondary its Device.
            default:
                UserDevicesManagement holder2 = (UserDevicesManagement) obj2;
                Device userModel = (Device) obj;
                authRepository authRepository = holder2.authRepository;
                // The device id is sent as a string on the io scheduler; DeviceRequestObserver runs on
                // the main thread.
                String userId = String.valueOf(userModel.getId());
                authRepository.service.deleteDevice(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceRequestObserver());
                return;
        }
    }
}
