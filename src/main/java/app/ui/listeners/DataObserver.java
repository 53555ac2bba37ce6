/*
 * Updates list and row views when observed data arrives, with operationType, fixed at
 * construction, choosing one of three jobs. Type 0 shows or hides one episode's download progress
 * in its row, type 1 pushes a new item list into a list adapter, and any other type fills the
 * upcoming adapter from a response. obj and obj2 carry the views and adapter each job needs, so
 * the caller must pass the types its branch casts to, or onChanged throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

import databinding.DownloadItemBinding;
import downloads.DownloadProgress;
import app.episodes.Episode;
import items.ItemsAdapter;
import items.ItemsFragment;
import settings.AppSettings;
import app.upcoming.UpcomingItem;
import app.models.HomeResponse;
import upcoming.UpcomingAdapter;
import upcoming.UpcomingFragment;
import utils.MediaUtils;

// Classe d'observateurs de données
public final class DataObserver implements Observer {

    /**
     * 0 selects episode download progress, 1 the item list, and every other value the upcoming
     * list.
     */
    public final int operationType;
    /**
     * Holds the episode view holder for type 0, the ItemsFragment for type 1 and the
     * UpcomingFragment otherwise; obj2 holds the matching Episode, ItemsAdapter or
     * UpcomingAdapter.
     */
    public final Object obj;
    public final Object obj2;

    // Constructeur
    public DataObserver(int operationType, Object obj, Object obj2) {
        this.operationType = operationType;
        this.obj = obj;
        this.obj2 = obj2;
    }

    // Méthode appelée lorsque les données changent
    @Override
    public void onChanged(Object data) {
        switch (operationType) {

            // Progression du téléchargement d'un épisode
            case 0:
                {
                    DialogHost.EpisodeViewHolder viewHolder = (DialogHost.EpisodeViewHolder) this.obj;
                    Episode episode = (Episode) this.obj2;
                    DownloadProgress downloadProgress = (DownloadProgress) data;
                    DownloadItemBinding itemBinding = viewHolder.binding;

                    // Progress is shown only when the update exists, carries a media id and a
                    // downloaded count, names this episode (its numeric id compared as a string)
                    // and comes from this device. The null checks run first so the equals calls
                    // never meet a null, and an update for another episode or device hides this
                    // row's progress.
                    if (downloadProgress != null && downloadProgress.getMediaId() != null && downloadProgress.getDownloaded() != null &&
                            downloadProgress.getMediaId().equals(String.valueOf(episode.getId())) &&
                            MediaUtils.getDeviceId(viewHolder.adapter.context).equals(downloadProgress.getDeviceId())) {
                        // Mettre à jour la barre de progression et le texte
                        double completedPercentage = (double) downloadProgress.getDownloaded() * 100.0 / downloadProgress.getTotal();
                        // The percentage is computed in double and then truncated: 512 of 2048
                        // bytes gives 25.0 and a bar at 25, while 2047 of 2048 gives 99.95 and
                        // still shows 99.
                        itemBinding.progressBar.setVisibility(View.VISIBLE);
                        itemBinding.progressBar.setProgress((int) completedPercentage);
                        String sizeText = MediaUtils.formatSize(com.amazon.device.ads.x_2.a(downloadProgress, downloadProgress.getTotal()), true);
                        itemBinding.progressText.setText(sizeText);
                        itemBinding.progressText.setVisibility(View.VISIBLE);
                    } else {
                        // Cacher des éléments liés à la progression de téléchargement
                        itemBinding.progressBar.setProgress(0);
                        // The bar is reset to 0 before it is hidden, so a row that is shown again
                        // does not display an earlier value.
                        itemBinding.progressBar.setVisibility(View.GONE);
                        itemBinding.progressText.setVisibility(View.GONE);
                    }
                }
                break;

            case 1:
                {
                    ItemsFragment fragment = (ItemsFragment) obj;
                    ItemsAdapter animeListAdapter = (ItemsAdapter) obj2;
                    List animeList = (List) data;
                    FragmentActivity activity = fragment.requireActivity();

                    // Configuration et mise à jour de l'adaptateur pour afficher la liste
                    animeListAdapter.items = animeList;
                    animeListAdapter.activity = activity;
                    // The adapter's list is replaced outright, not merged, so the view shows
                    // exactly the latest emitted list.
                    animeListAdapter.notifyDataSetChanged();

                    // Associer l'adaptateur et la vue vide à la liste
                    fragment.binding.listView.setAdapter(animeListAdapter);
                    // The ListView switches to the empty view by itself whenever the adapter has
                    // no items.
                    fragment.binding.listView.setEmptyView(fragment.binding.emptyView);
                }
                break;

            default:
                {
                    UpcomingFragment fragment = (UpcomingFragment) obj;
                    UpcomingAdapter adapter = (UpcomingAdapter) obj2;
                    HomeResponse response = (HomeResponse) data;

                    List<UpcomingItem> student = response.getUpcoming();
                    AppSettings mInfoPtr = fragment.settingsManager;
                    adapter.items = student;
                    adapter.appSettings = mInfoPtr;
                    adapter.notifyDataSetChanged();

                    // The count is read after the new list is set, so an empty upcoming list shows
                    // the empty layout.
                    if (adapter.getItemCount() == 0) {
                        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.emptyLayout.setVisibility(View.GONE);
                    }

                    // The loading bar is hidden in both cases, as soon as any response arrives.
                    fragment.binding.progressBar.setVisibility(View.GONE);
                }
                break;
        }
    }
}
