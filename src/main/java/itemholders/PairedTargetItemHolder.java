package itemholders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row with a primary and a secondary target; its list sets the listeners that pass a tap on to
 * either of them.
 */
public class PairedTargetItemHolder extends RecyclerView.ViewHolder {
    public final TargetRowBinding binding;

    public PairedTargetItemHolder(TargetRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
