package lists;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.ui.HomeCardAdapter;
import data.repository;
import databinding.ItemMediaBinding;
import db.PrimaryDao;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaEntry;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The user's list (My List) on the main screen: kept online when the settings' list sync mode is 1
 * and the user is signed in, else in the local database. A tap opens a title's details; a long
 * press asks whether to take it off the list.
 */
public final class ListRemovalDialogs extends RemovableTitlesAdapter<ListRemovalDialogs.ListRemovalDialogHandler> {
    private static final Gson GSON = new Gson();

    public final AppSettings settings;
    /** The same store, under the name the removal reads the profile from. */
    public final AppSettings userStore;
    public final PrimaryDao favoriteDao;

    public ListRemovalDialogs(Context context, AppSettings settings, repository repository, PrimaryDao favoriteDao) {
        super(context, repository);
        this.settings = settings;
        this.userStore = settings;
        this.favoriteDao = favoriteDao;
    }

    /** Whether the list is kept on the server: list sync mode 1 and a signed-in user. */
    public final boolean isOnline() {
        return settings.getConfig().getListSyncMode() == 1 && settings.getAuth().getAccessToken() != null;
    }

    /** Reads the online list again; the local one comes through setEntries as the database changes. */
    public final void reload() {
        if (!isOnline()) {
            return;
        }
        disposables.add(repository.service.getFavourites()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> setItems(home.getData()), e -> setItems(null)));
    }

    /** The rows of the local list, as the titles they were saved from. */
    public final void setEntries(List<MediaEntry> entries) {
        if (isOnline()) {
            return;
        }
        List<MediaItem> titles = new ArrayList<>();
        for (MediaEntry entry : entries) {
            JsonObject json = new JsonObject();
            json.addProperty("id", entry.id);
            json.addProperty("title", entry.title);
            json.addProperty("poster_path", entry.posterPath);
            json.addProperty("backdrop_path", entry.backdropPath);
            json.addProperty("type", entry.type);
            titles.add(GSON.fromJson(json, MediaItem.class));
        }
        setItems(titles);
    }

    /**
     * Empties the list: online on the server, else in the local database.
     */
    public final void clearAll() {
        if (isOnline()) {
            disposables.add(repository.service.clearList()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> setItems(null), e -> MediaUtils.showToast(context, String.valueOf(e.getMessage()))));
            return;
        }
        List<MediaItem> titles = new ArrayList<>(items);
        disposables.add(io.reactivex.Completable.fromAction(() -> {
            for (MediaItem title : titles) {
                favoriteDao.deleteById(title.getId());
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    protected ListRemovalDialogHandler newHolder(ItemMediaBinding binding) {
        return new ListRemovalDialogHandler(binding);
    }

    @Override
    protected int removalKind() {
        return 11;
    }

    /** A row of the list; its dialog takes the title off the list. */
    public final class ListRemovalDialogHandler extends HomeCardAdapter.CardHolder {
        public final ListRemovalDialogs dialogs = ListRemovalDialogs.this;

        public ListRemovalDialogHandler(ItemMediaBinding binding) {
            super(binding);
        }
    }
}
