package itemholders;

import android.view.View;

/**
 * The views of a row whose taps are relayed to other views of the same row: the targets are the
 * children tagged "click_target", "primary_target" and "secondary_target" (null when the row has
 * no such child).
 */
public final class TargetRowBinding {
    public final View root;
    public final View clickTarget;
    public final View primaryTarget;
    public final View secondaryTarget;

    public TargetRowBinding(View root) {
        this.root = root;
        this.clickTarget = root.findViewWithTag("click_target");
        this.primaryTarget = root.findViewWithTag("primary_target");
        this.secondaryTarget = root.findViewWithTag("secondary_target");
    }
}
