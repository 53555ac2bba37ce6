/*
 * Long-click handler shared by several lists. Kind selects both the view holder type and the
 * parcelable item type, and the toast shows a short text about the item using that holder's outer
 * context. Kind 0 shows a media item's name, kind 1 a media item's title, kind 2 a caster's name,
 * and any other value an anime item's id. Each branch returns false, so the long click is never
 * consumed here.
 */
package app.ui;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.player.stream.CommentsPresenter;
import app.casters.Caster;
import casters.CasterAdapter;
import media.AnimeItem;
import app.media.MediaItem;

public final class MultiSourceLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Typed as Parcelable so one field can hold a media, caster or anime item; its concrete type
     * must match kind.
     */
    public final Parcelable item;

    public MultiSourceLongClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.item = parcelable;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder) this.holder;
                MediaItem mediaItem = (MediaItem) this.item;
                Toast.makeText(mediaViewHolder.outer.context, mediaItem.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                MediaGridAdapter.ViewHolder gridHolder = (MediaGridAdapter.ViewHolder) this.holder;
                MediaItem mediaItem2 = (MediaItem) this.item;
                Toast.makeText(gridHolder.outer.context, mediaItem2.getTitle() + "", Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                CasterAdapter.ViewHolder casterHolder = (CasterAdapter.ViewHolder) this.holder;
                Caster caster = (Caster) this.item;
                Toast.makeText(casterHolder.outer.context, caster.getName() + "", Toast.LENGTH_SHORT).show();
                return false;
            default:
                // The default kind expects a comments dialog listener as the holder and an anime
                // item as the item.
                CommentsPresenter.CommentsDialogListener commentsDialogListener = (CommentsPresenter.CommentsDialogListener) this.holder;
                AnimeItem animeItem = (AnimeItem) this.item;
                // The id is turned into text by concatenation and shown as it is.
                Toast.makeText(commentsDialogListener.outer.context, animeItem.getId() + "", Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
