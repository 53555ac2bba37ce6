/*
 * Holds one playable link as Gson reads it from the backend's JSON: each field is filled from the
 * key named in its @SerializedName, and the getters return the values unchanged, some under two
 * names for the same field. Nothing is checked or converted after parsing, so a key missing from
 * the JSON leaves its String field null and its int field 0. The servers list is the only nested
 * value; its NamedItem entries are parsed the same way.
 */
package app.episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import subtitles.NamedItem;

/**
 * Gson model for one video link of an episode or title: where it plays from and how.
 */
public class StreamLink {

    /**
     * Callers read this one value as getLink() or getUrl().
     */
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Server and host are separate strings, and neither is derived from link, so a payload may
     * carry one without the other.
     */
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("host")
    @Expose
    private String host;
    /**
     * The flags and kinds in this class are plain ints: an absent key reads as 0, and a JSON value
     * that is not a number makes Gson fail the whole parse rather than only this field.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("quality")
    @Expose
    private String quality;
    /**
     * Callers read this one value as getLanguage() or getLang().
     */
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Callers read this one value as getHeader() or getHeaders().
     */
    @SerializedName("header")
    @Expose
    private String header;
    /**
     * User agent, referer and cookies are carried as raw strings, one each, for whoever opens the
     * link; no default is put in when they are missing.
     */
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    @SerializedName("referer")
    @Expose
    private String referer;
    @SerializedName("cookies")
    @Expose
    private String cookies;
    /**
     * Callers read this one value as getEmbed() or getEmbedFlag().
     */
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    /**
     * Callers read this one value as getResolvable() or getResolveFlag().
     */
    @SerializedName("resolvable")
    @Expose
    private int resolvable;
    @SerializedName("extract")
    @Expose
    private int extract;
    @SerializedName("external")
    @Expose
    private int external;
    @SerializedName("direct")
    @Expose
    private int direct;
    @SerializedName("hls")
    @Expose
    private int hls;
    /**
     * Callers read this one value as getCastable() or getCastFlag().
     */
    @SerializedName("castable")
    @Expose
    private int castable;
    @SerializedName("subtitle_url")
    @Expose
    private String subtitleUrl;
    @SerializedName("subtitle_lang")
    @Expose
    private String subtitleLang;
    @SerializedName("download_link")
    @Expose
    private String downloadLink;
    @SerializedName("download_quality")
    @Expose
    private String downloadQuality;
    @SerializedName("download_size")
    @Expose
    private String downloadSize;
    /**
     * drm is an int flag, while the DRM details below are strings kept as sent, so a payload can
     * set some of them without the others.
     */
    @SerializedName("drm")
    @Expose
    private int drm;
    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;
    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenseUri;
    @SerializedName("drm_license")
    @Expose
    private String drmLicense;
    /**
     * licenseUrl is its own JSON key, distinct from drm_license_uri; both are parsed and both have
     * getters, and nothing here merges them.
     */
    @SerializedName("license_url")
    @Expose
    private String licenseUrl;
    @SerializedName("drm_key")
    @Expose
    private String drmKey;
    @SerializedName("hp")
    @Expose
    private String hp;
    /**
     * expire is kept as the string sent, not parsed into a time, so any comparison is left to the
     * caller.
     */
    @SerializedName("expire")
    @Expose
    private String expire;
    @SerializedName("link_type")
    @Expose
    private int linkType;
    @SerializedName("stream_type")
    @Expose
    private int streamType;
    @SerializedName("server_type")
    @Expose
    private int serverType;
    /**
     * Starts null and stays null when the key is absent, because Gson only assigns keys it finds;
     * an empty JSON array gives an empty list instead.
     */
    @SerializedName("servers")
    @Expose
    private List<NamedItem> servers = null;

    public String getLink() {
        return link;
    }

    /**
     * Returns the same field as getLink, so the two names can never disagree.
     */
    public String getUrl() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getHost() {
        return host;
    }

    public int getType() {
        return type;
    }

    public String getQuality() {
        return quality;
    }

    public String getLanguage() {
        return language;
    }

    public String getLang() {
        return language;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaders() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getCookies() {
        return cookies;
    }

    public int getEmbed() {
        return embed;
    }

    public int getEmbedFlag() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getResolveFlag() {
        return resolvable;
    }

    public int getExtract() {
        return extract;
    }

    public int getExternal() {
        return external;
    }

    public int getDirect() {
        return direct;
    }

    public int getHls() {
        return hls;
    }

    public int getCastable() {
        return castable;
    }

    public int getCastFlag() {
        return castable;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getSubtitleLang() {
        return subtitleLang;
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

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmLicense() {
        return drmLicense;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getDrmKey() {
        return drmKey;
    }

    public String getHp() {
        return hp;
    }

    public String getExpire() {
        return expire;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getServerType() {
        return serverType;
    }

    /**
     * Returns the list object this instance holds, not a copy, and it may be null, so check before
     * iterating.
     */
    public List<NamedItem> getServers() {
        return servers;
    }
}
