/*
 * Gson model of a device record: each field is filled from the JSON key named in its
 * @SerializedName, and the getters return what was parsed. The same type also carries a
 * response-level message and a nested devices list, so one class can hold either a single device
 * or a list answer.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Device {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("serial_number")
    @Expose
    private String serialNumber;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Nested list of the same type; it stays null, not empty, when the key is missing.
     */
    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;
    /**
     * 1 for the device the account uses now.
     */
    @SerializedName("current")
    @Expose
    private int current;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getMessage() {
        return message;
    }

    public List<Device> getDevices() {
        return devices;
    }

    public int getCurrent() {
        return current;
    }
}
