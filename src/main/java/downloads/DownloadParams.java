package downloads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * What a new download is made of, as the add-download dialog edits it, and the changes asked of a
 * download that exists (then only the fields set are applied). Every field is null until someone
 * sets it: the dialog fills what is left null from its defaults.
 */
public class DownloadParams extends BaseObservable implements Parcelable {

    public String url;
    /** The kind of title the file belongs to: "movie", "serie", "anime"... */
    public String type;
    public String fileName;
    public String description;
    public String userAgent;
    public String referer;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    /** The folder the file is written to. */
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;
    /** An MD5 or SHA-256 hex digest the finished file must match, or null. */
    public String checksum;
    /** Set by the link check: the size the server announced (-1 unknown) and the file's type. */
    public long totalBytes = -1;
    public String mimeType;
    public boolean partialSupport;

    public DownloadParams() {
    }

    protected DownloadParams(Parcel in) {
        url = in.readString();
        type = in.readString();
        fileName = in.readString();
        description = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaBackdrop = in.readString();
        String dir = in.readString();
        dirPath = dir == null ? null : Uri.parse(dir);
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
        checksum = in.readString();
        totalBytes = in.readLong();
        mimeType = in.readString();
        partialSupport = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(fileName);
        dest.writeString(description);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaBackdrop);
        dest.writeString(dirPath == null ? null : dirPath.toString());
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
        dest.writeString(checksum);
        dest.writeLong(totalBytes);
        dest.writeString(mimeType);
        dest.writeByte((byte) (partialSupport ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadParams> CREATOR = new Creator<DownloadParams>() {
        @Override
        public DownloadParams createFromParcel(Parcel in) {
            return new DownloadParams(in);
        }

        @Override
        public DownloadParams[] newArray(int size) {
            return new DownloadParams[size];
        }
    };

    @Override
    public String toString() {
        return "DownloadParams{url=" + url + ", fileName=" + fileName + ", dirPath=" + dirPath + "}";
    }
}
