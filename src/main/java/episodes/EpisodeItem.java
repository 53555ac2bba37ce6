/*
 * Holds one episode as Gson reads it from JSON: each field takes the key named in its
 * @SerializedName, and the getters return the fields as they are. Entries can nest through the
 * episodes list. The static of() builds this type from the home payload's LatestEpisode rows
 * instead, filling only id, name, image and link.
 */
package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.episodes.LatestEpisode;

/**
 * Gson model for an anime episode entry, which carries its own playable link.
 */
public class EpisodeItem {

    /**
     * Integer rather than int, so an id missing from the JSON stays null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /** The zip of the video's subtitles. */
    @SerializedName("subtitle_url")
    @Expose
    private String subtitleUrl;
    @SerializedName("episode_id")
    @Expose
    private String episodeId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A primitive int, so a missing number reads as 0, not null.
     */
    @SerializedName("number")
    @Expose
    private int number;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Callers read this one value as getLink() or getVideoLink().
     */
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("quality")
    @Expose
    private String quality;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    /**
     * These int fields keep Gson's default of 0 when their key is absent.
     */
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("resolvable")
    @Expose
    private int resolvable;
    @SerializedName("extract")
    @Expose
    private int extract;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("source")
    @Expose
    private int source;
    @SerializedName("server_type")
    @Expose
    private int serverType;
    @SerializedName("stream_type")
    @Expose
    private int streamType;
    /**
     * Callers read this value as getLang().
     */
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("hls")
    @Expose
    private int hls;
    @SerializedName("drm")
    @Expose
    private int drm;
    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;
    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenseUri;
    @SerializedName("download_link")
    @Expose
    private String downloadLink;
    @SerializedName("download_quality")
    @Expose
    private String downloadQuality;
    /**
     * Kept as the text the server sends, not as a number of bytes.
     */
    @SerializedName("download_size")
    @Expose
    private String downloadSize;
    @SerializedName("playback_option")
    @Expose
    private int playbackOption;
    @SerializedName("playback_setting")
    @Expose
    private int playbackSetting;
    @SerializedName("playback_flag")
    @Expose
    private int playbackFlag;
    /**
     * Episodes nested in this one; it stays null when the key is absent or the item comes from
     * of().
     */
    @SerializedName("episodes")
    @Expose
    private List<EpisodeItem> episodes = null;

    public Integer getId() {
        return id;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getVideoLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getServer() {
        return server;
    }

    public String getQuality() {
        return quality;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public int getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getExtract() {
        return extract;
    }

    public int getType() {
        return type;
    }

    public int getSource() {
        return source;
    }

    public int getServerType() {
        return serverType;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getLang() {
        return language;
    }

    public int getHls() {
        return hls;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadQuality() {
        return downloadQuality;
    }

    public String getDownloadSize() {
        return downloadSize;
    }

    public int getPlaybackOption() {
        return playbackOption;
    }

    public int getPlaybackSetting() {
        return playbackSetting;
    }

    public int getPlaybackFlag() {
        return playbackFlag;
    }

    /**
     * Returns the held list itself, so changes a caller makes show up in this item.
     */
    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    /**
     * The home payload's latest anime episodes as rows of the main screen's list: id, name,
     * picture and link (the first video's when the episode has none of its own).
     */
    public static List<EpisodeItem> of(List<LatestEpisode> episodes) {
        // A null list gives null rather than an empty list; callers must check for it.
        if (episodes == null) {
            return null;
        }
        List<EpisodeItem> items = new ArrayList<>();
        // One item per episode, in input order; fields that of() does not set stay null or 0.
        for (LatestEpisode episode : episodes) {
            EpisodeItem item = new EpisodeItem();
            item.id = episode.getId();
            item.name = episode.getName();
            // The episode's still picture serves as the item's image.
            item.image = episode.getStillPath();
            item.link = episode.getLink();
            // Falls back to the first video's link only when the episode has no link of its own
            // and has at least one video; otherwise the link stays null.
            if (item.link == null && episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                item.link = episode.getVideos().get(0).getLink();
            }
            items.add(item);
        }
        return items;
    }
}
