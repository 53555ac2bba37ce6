package quality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One quality of a resolved stream: its address and the label shown in the picker.
 */
public class QualityOption {

    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("quality")
    @Expose
    public String quality;
    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("link")
    @Expose
    public String link;
}
