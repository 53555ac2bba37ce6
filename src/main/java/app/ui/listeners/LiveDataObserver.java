/*
 * Applies observed LiveData values to screens, with op_type choosing one of three jobs: 0 shows an
 * anime's download progress on its details screen, 1 sets up a three-column media grid when a page
 * arrives, and any other value checks an access-code reply on the login screen. obj and obj2 carry
 * the screen and its extra value and must match the types the chosen branch casts to.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.login.LoginActivity;

import downloads.DownloadProgress;
import watchlist.WatchlistItem;
import grid.MediaGridFragment;
import media.AnimeItem;
import app.paging.MediaPage;
import utils.Constants;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

// Gestionnaire pour les observateurs de LiveData
public final class LiveDataObserver implements Observer {

    /**
     * 0 is download progress, 1 the media grid, every other value the access-code check.
     */
    public final int op_type;
    /**
     * The AnimeDetailsActivity, MediaGridFragment or LoginActivity, by op_type.
     */
    public final Object obj;
    /**
     * The AnimeItem whose downloads are tracked, the grid's RecyclerView, or the access code that
     * was submitted.
     */
    public final Object obj2;

    public LiveDataObserver(int op_type, Object obj, Object obj2) {
        this.op_type = op_type;
        this.obj = obj;
        this.obj2 = obj2;
    }

    @Override
    public void onChanged(Object obj) {
        switch (op_type) {
            case 0:
            {
                // Traitement des changements de la progression du téléchargement
                AnimeDetailsActivity holder = (AnimeDetailsActivity) this.obj;
                AnimeItem item = (AnimeItem) this.obj2;
                DownloadProgress data = (DownloadProgress) obj;
                // A null update and a non-matching one both reset the bar to 0 and hide the bar,
                // text and layout.
                if (data != null) {
                    // The update must name this item's mediaId as is and come from this device's
                    // id; the null checks run before the equals calls.
                    if (data.getMediaId() != null && data.getDownloaded() != null
                            && data.getMediaId().equals(item.mediaId)
                            && MediaUtils.getDeviceId(holder).equals(data.getDeviceId())) {
                        // Computed in double and truncated: 300 of 1200 gives a bar at 25, and
                        // 1199 of 1200 gives 99.9, shown as 99.
                        double downloadResult = data.getDownloaded().intValue() * 100.0 / data.getTotal().intValue();
                        holder.binding.progressLayout.setVisibility(View.VISIBLE);
                        holder.binding.progressBar.setVisibility(View.VISIBLE);
                        holder.binding.progressText.setVisibility(View.VISIBLE);
                        holder.binding.progressBar.setProgress((int) downloadResult);
                        String progressString = MediaUtils.formatSize(com.amazon.device.ads.x_2.a(data, data.getTotal().intValue()), true);
                        holder.binding.progressText.setText(progressString);
                    } else {
                        holder.binding.progressBar.setProgress(0);
                        holder.binding.progressBar.setVisibility(View.GONE);
                        holder.binding.progressText.setVisibility(View.GONE);
                        holder.binding.progressLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.progressBar.setProgress(0);
                    holder.binding.progressBar.setVisibility(View.GONE);
                    holder.binding.progressText.setVisibility(View.GONE);
                    holder.binding.progressLayout.setVisibility(View.GONE);
                }
            }
            break;

            case 1:
            {
                // Traitement des changements pour la grille de médias
                MediaGridFragment fragment = (MediaGridFragment) this.obj;
                RecyclerView view = (RecyclerView) this.obj2;
                MediaPage page = (MediaPage) obj;
                if (page != null) {
                    // A null page leaves the grid as it was; each non-null page sets a three-span
                    // grid whose decoration uses the same span count of 3 and a spacing converted
                    // from 0 dp.
                    view.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    view.addItemDecoration(new SpacingItemDecoration(3, MediaUtils.dpToPx(fragment.requireActivity(), 0)));
                    // Items go into the fragment's adapter before the adapter is attached to the
                    // view.
                    fragment.adapter.setItems(page);
                    view.setAdapter(fragment.adapter);
                }
            }
            break;

            default:
            {
                // Traitement des changements pour le code d'accès dans LoginActivity
                LoginActivity loginActivity = (LoginActivity) this.obj;
                String code = (String) this.obj2;
                WatchlistItem item = (WatchlistItem) obj;

                // Only a reply whose status equals "match" accepts the code; a null reply or any
                // other status shows the access_code toast and leaves the access-code layout in
                // place.
                if (item != null && item.getStatus().equals("match")) {
                    // Enregistre le code d'accès validé
                    loginActivity.editor = loginActivity.preferences.edit();
                    loginActivity.editor.putString(Constants.PREF_ACCESS_CODE, code);
                    loginActivity.editor.apply();
                    loginActivity.binding.accessCodeLayout.setVisibility(View.GONE);
                    loginActivity.binding.loginLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(loginActivity, R.string.access_code, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }
}
