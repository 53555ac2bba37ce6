/*
 * Adapter that shows subtitles as rows of names and hands a tapped one to the player's
 * loadSubtitle. Rows are filled from items, which callers set directly, and each bind attaches a
 * click listener that captures that row's item.
 */
package app.player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import subtitles.NamedItem;

/**
 * The subtitles list inside the player: one row a subtitle, named by its language. A tap has the
 * player download and load that subtitle.
 */
public final class PlayerScreen extends RecyclerView.Adapter<PlayerScreen.PlayerScreenCallbacks> {
    public List<NamedItem> items = new ArrayList<>();
    public Context context;
    public EasyPlexMainPlayer playerCallback;
    public EasyPlexMainPlayer mainPlayer;

    @Override
    public PlayerScreenCallbacks onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_subtitle, parent, false);
        return new PlayerScreenCallbacks(row);
    }

    @Override
    public void onBindViewHolder(PlayerScreenCallbacks holder, int position) {
        NamedItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            // mainPlayer is used when set and playerCallback otherwise; the choice is made at
            // click time, not at bind time.
            EasyPlexMainPlayer player = mainPlayer != null ? mainPlayer : playerCallback;
            player.loadSubtitle(item);
        });
    }

    @Override
    public int getItemCount() {
        // A null items list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public final class PlayerScreenCallbacks extends RecyclerView.ViewHolder {
        public final PlayerScreen this$0 = PlayerScreen.this;
        public final TextView name;

        public PlayerScreenCallbacks(View row) {
            super(row);
            // The holder keeps the name view, so binding only has to set its text.
            name = row.findViewById(R.id.text_subtitle_name);
        }
    }
}
