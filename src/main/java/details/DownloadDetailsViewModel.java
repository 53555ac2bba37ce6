package details;

import androidx.lifecycle.ViewModel;

/**
 * The download details dialog's model: the MD5 of a finished download's file. The hash goes to
 * info through CallbackDispatcher kind 8; a failure is logged by k_2 kind 12, which still marks the
 * calculation done.
 */
public class DownloadDetailsViewModel extends ViewModel {

    public final DownloadDetailsInfo info = new DownloadDetailsInfo();
}
