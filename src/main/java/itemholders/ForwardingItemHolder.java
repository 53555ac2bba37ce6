package itemholders;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;

/**
 * A row whose tap is passed on to its click target.
 */
public class ForwardingItemHolder extends RecyclerView.ViewHolder {
    public final TargetRowBinding binding;

    public ForwardingItemHolder(TargetRowBinding binding) {
        super(binding.root);
        this.binding = binding;
        if (binding.clickTarget != null) {
            binding.root.setOnClickListener(new a_2(this, 7));
        }
    }
}
