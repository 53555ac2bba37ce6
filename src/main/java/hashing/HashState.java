package hashing;

import androidx.databinding.BaseObservable;

/**
 * The checksum of a downloaded file as the screen shows it: the hash once known and where its
 * calculation stands. Observers are told of the hash as property 20 and of the status as 21.
 */
public class HashState extends BaseObservable {

    public enum Status {
        UNKNOWN,
        CALCULATING,
        CALCULATED,
        ERROR
    }

    public String hash;
    public Status status = Status.UNKNOWN;
}
