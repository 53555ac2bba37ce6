package app.ui.listeners;

/**
 * The resolver's answer for one server of an anime episode row, when the user picked the server
 * (QualitySelectListener): the player rows reach the row back through it, as owner, or as the
 * listener that plays the picked server.
 */
public abstract class ServerPickCallback extends EpisodeActionHolder {
    public final DialogHost.EpisodeViewHolder owner;
    public final DialogHost.EpisodeViewHolder listener;

    protected ServerPickCallback(DialogHost.EpisodeViewHolder holder) {
        super(holder);
        this.owner = holder;
        this.listener = holder;
    }
}
