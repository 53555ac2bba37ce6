package genredialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.categories.Category;
import app.ui.GenreMoviesAdapter;
import app.ui.listeners.ClickDispatcher2;
import data.AnimeRepository;

/**
 * The genres as a list: a tap opens the dialog of that genre's titles (ClickDispatcher2 kind 15),
 * which follows selectedGenre into moviesAdapter.
 */
public class EpisodeSourceDialogs extends RecyclerView.Adapter<EpisodeSourceDialogs.GenreViewHolder> {
    public final Context context;
    public final List<Category> items = new ArrayList<>();
    /** The id of the genre whose titles the dialog shows. */
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
    public GenreMoviesAdapter moviesAdapter;
    /** Where the genre dialog asks for a genre's titles; set by the screen that shows the list. */
    public AnimeRepository repository;

    public EpisodeSourceDialogs(Context context, GenreMoviesAdapter moviesAdapter) {
        this.context = context;
        this.moviesAdapter = moviesAdapter;
    }

    public void setItems(List<Category> genres) {
        items.clear();
        if (genres != null) {
            items.addAll(genres);
        }
        notifyDataSetChanged();
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new GenreViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        Category genre = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(genre.getName());
        holder.itemView.setOnClickListener(new ClickDispatcher2(15, holder, genre));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeSourceDialogs outer;

        public GenreViewHolder(EpisodeSourceDialogs outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }

    public static final class Dialogs {
    }
}
