package geo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the geo lookup of the device: its country and that country's code.
 */
public class GeoResponse {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("country")
    @Expose
    private Country country;

    public String getCode() {
        return code;
    }

    public Country getCountry() {
        return country;
    }

    /**
     * The country the lookup placed the device in.
     */
    public static class Country {

        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
