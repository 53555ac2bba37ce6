package hashing;

import androidx.lifecycle.ViewModel;

/**
 * The checksum of a downloaded file; the hash reaches the state through MultiCallback 10.
 */
public class HashViewModel extends ViewModel {
    public final HashState state = new HashState();
}
