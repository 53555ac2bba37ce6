package hashing;

import androidx.lifecycle.ViewModel;

/**
 * The checksum of a downloaded file; the hash reaches the state through MultiCallback 10.
 */
public class HashViewModel extends ViewModel {

    /** Read by the listeners as the class marker. */
    public static final int HASH_CONSTANT = 0;

    public final HashState state = new HashState();
}
