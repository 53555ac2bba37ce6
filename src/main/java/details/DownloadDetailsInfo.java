package details;

import androidx.databinding.BaseObservable;

/**
 * What the download details show about a finished file: its MD5 and how far its calculation is.
 * Bound views hear property 11 for the hash and 12 for the state.
 */
public class DownloadDetailsInfo extends BaseObservable {

    public enum Md5State {
        UNKNOWN, CALCULATION, CALCULATED
    }

    public String md5;
    public Md5State md5State = Md5State.UNKNOWN;
}
