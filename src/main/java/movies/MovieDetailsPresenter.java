package movies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import databinding.ItemRelatedsBinding;
import db.LocalDao;
import io.reactivex.disposables.CompositeDisposable;
import media.AnimeItem;
import utils.MediaUtils;

/**
 * The movies of the watch history kept on this device, side by side: each poster and title. A tap
 * opens the movie's screen; a long press asks whether to take it off the history.
 */
public class MovieDetailsPresenter extends RecyclerView.Adapter<MovieDetailsPresenter.MovieDialogListener> {
    public final Context context;
    public final LocalDao historyDao;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final List<AnimeItem> movies = new ArrayList<>();

    public MovieDetailsPresenter(Context context, LocalDao historyDao) {
        this.context = context;
        this.historyDao = historyDao;
    }

    /** Follows the history while the owner lives. */
    public void observe(LifecycleOwner owner) {
        historyDao.getHistory().observe(owner, this::setMovies);
    }

    /** Keeps the movies of the history, the last watched first. */
    public void setMovies(List<AnimeItem> history) {
        movies.clear();
        if (history != null) {
            for (AnimeItem item : history) {
                if ("movie".equals(item.type) || "movie".equals(item.mediaType)) {
                    movies.add(0, item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public MovieDialogListener onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRelatedsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_relateds, parent, false, null);
        return new MovieDialogListener(this, binding);
    }

    @Override
    public void onBindViewHolder(MovieDialogListener holder, int position) {
        AnimeItem film = movies.get(position);
        holder.binding.title.setText(film.getTitle());
        MediaUtils.loadImage(context, holder.binding.poster, film.getPosterPath());
        holder.binding.container.setOnClickListener(v -> MediaUtils.openDetails(context, movieOf(film), null, "movie"));
        holder.binding.container.setOnLongClickListener(v -> {
            new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(15, holder, film).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        disposables.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /** The movie a history row stands for, as its screen is opened with it. */
    static MediaItem movieOf(AnimeItem film) {
        JsonObject json = new JsonObject();
        json.addProperty("id", film.getId());
        json.addProperty("tmdb_id", film.getTmdbId());
        json.addProperty("title", film.getTitle());
        json.addProperty("poster_path", film.getPosterPath());
        json.addProperty("backdrop_path", film.getBackdropPath());
        json.addProperty("type", "movie");
        return new com.google.gson.Gson().fromJson(json, MediaItem.class);
    }

    /** A row of the history; its remove dialog's listeners reach the list through it. */
    public static final class MovieDialogListener extends RecyclerView.ViewHolder {
        public final MovieDetailsPresenter presenter;
        public final MovieDetailsPresenter this$0;
        public final ItemRelatedsBinding binding;

        public MovieDialogListener(MovieDetailsPresenter presenter, ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.this$0 = presenter;
            this.binding = binding;
        }
    }
}
