/*
 * Gson fills one title from the JSON by key, the getters hand each field back unchanged, and the
 * static of() factory builds a partial item from an anime episode row so that play code can take
 * an episode like any title. Crossing Android components goes through Parcelable: writeToParcel
 * turns the whole object into one JSON string and CREATOR parses that string back, so the two must
 * stay paired, one string written and one string read. Many keys overlap, such as title and name
 * or poster and poster_path, and no getter falls back from one to another, so callers choose which
 * key to read.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.casters.Caster;
import app.categories.Category;
import app.episodes.StreamLink;
import episodes.EpisodeItem;
import genres.Genre;
import seasons.MediaSeasons;

/**
 * Gson model for a movie, serie, anime or live channel. Home sections, lists and the details
 * requests all hand back this shape, and a row of the latest-episodes list fills the episode_*,
 * season_* and link keys of it as well. Any key missing from the JSON leaves its field null or 0.
 */
public class MediaItem implements Parcelable {

    /**
     * A String even when the backend sends a number, because Gson's string reader takes a JSON
     * number as its text, so 42 arrives as "42"; of() stores an episode id the same way.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The title and name keys are independent when parsed; of() fills both with the episode name,
     * so either getter works on an item built from an episode.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * poster, poster_path, backdrop, backdrop_path, image, cover_url and episode_image are
     * separate keys, each null when absent; of() sets only posterPath, so getPoster() on an
     * episode-built item returns null.
     */
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop")
    @Expose
    private String backdrop;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("cover_url")
    @Expose
    private String coverUrl;
    @SerializedName("episode_image")
    @Expose
    private String episodeImage;
    /**
     * overview, description, summary, details and detail are five distinct keys, and each getter
     * returns only its own, with no fallback among them.
     */
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("details")
    @Expose
    private String details;
    @SerializedName("detail")
    @Expose
    private String detail;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * An int, unlike the String keys type, kind and category; an absent media_type reads as 0,
     * which is also what of() leaves.
     */
    @SerializedName("media_type")
    @Expose
    private int mediaType;
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * The int flags default to 0 when their key is absent. Gson also reads a quoted number such as
     * "1" as 1, while text that is not a whole number makes the whole parse fail.
     */
    @SerializedName("premium")
    @Expose
    private int premium;
    @SerializedName("anime_premium")
    @Expose
    private int animePremium;
    @SerializedName("access_level")
    @Expose
    private int accessLevel;
    /**
     * Boxed, so an absent tier stays null rather than 0; unboxing getTier() into an int at that
     * point throws NullPointerException. The other Integer fields below behave the same way.
     */
    @SerializedName("tier")
    @Expose
    private Integer tier;
    @SerializedName("level")
    @Expose
    private int level;
    @SerializedName("order")
    @Expose
    private int order;
    @SerializedName("badge")
    @Expose
    private int badge;
    @SerializedName("new_badge")
    @Expose
    private int newBadge;
    @SerializedName("hd")
    @Expose
    private int hd;
    @SerializedName("featured")
    @Expose
    private int featured;
    @SerializedName("indicator")
    @Expose
    private int indicator;
    @SerializedName("new_episodes")
    @Expose
    private int newEpisodes;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("label_text")
    @Expose
    private String labelText;
    @SerializedName("sub_label")
    @Expose
    private String subLabel;
    @SerializedName("has_subtitles")
    @Expose
    private int hasSubtitles;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * Stays 0.0 when absent; rating and vote_average are independent keys with no fallback between
     * them.
     */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
    /**
     * A JSON number here reaches the field as its text, e.g. 1200 becomes "1200"; nothing here
     * parses it back to a number.
     */
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("first_air_date")
    @Expose
    private String firstAirDate;
    @SerializedName("external_id")
    @Expose
    private String externalId;
    @SerializedName("imdb_external_id")
    @Expose
    private String imdbExternalId;
    @SerializedName("imdb")
    @Expose
    private String imdb;
    @SerializedName("media_id")
    @Expose
    private String mediaId;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("extras")
    @Expose
    private String extras;
    /**
     * For parsed items link, alternate_link, stream_url and source_url are independent; of()
     * copies the episode link into both link and streamUrl, so getLink() and getStreamUrl() agree
     * on an item built that way.
     */
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("alternate_link")
    @Expose
    private String alternateLink;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;
    @SerializedName("source_url")
    @Expose
    private String sourceUrl;
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;
    @SerializedName("trailer_key")
    @Expose
    private String trailerKey;
    @SerializedName("trailer_name")
    @Expose
    private String trailerName;
    @SerializedName("preview_path")
    @Expose
    private String previewPath;
    @SerializedName("embed")
    @Expose
    private String embed;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    /**
     * server, header and user_agent are what of() copies from the episode, so the play path finds
     * them on the item as it would on a parsed title.
     */
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    @SerializedName("drm_key")
    @Expose
    private String drmKey;
    @SerializedName("stream_type")
    @Expose
    private Integer streamType;
    /**
     * intro_start and intro_end are boxed and may each be null on their own, so a caller using
     * them as a range has to check both.
     */
    @SerializedName("intro_start")
    @Expose
    private Integer introStart;
    @SerializedName("intro_end")
    @Expose
    private Integer introEnd;
    /**
     * episode_id is boxed and null when absent, while episode_season_id is a primitive and reads 0
     * when absent.
     */
    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;
    @SerializedName("episode_name")
    @Expose
    private String episodeName;
    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;
    @SerializedName("episode_ref")
    @Expose
    private Integer episodeRef;
    @SerializedName("episode_season_id")
    @Expose
    private int episodeSeasonId;
    /**
     * An absent season_id reads 0, while an absent season_number stays null.
     */
    @SerializedName("season_id")
    @Expose
    private int seasonId;
    @SerializedName("season_number")
    @Expose
    private Integer seasonNumber;
    /**
     * Initialised to null, the same as an absent key; the getters return this list itself, not a
     * copy, so a caller's changes show on this item and in the JSON of its next parcel.
     */
    @SerializedName("genres")
    @Expose
    private List<Genre> genres = null;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    @SerializedName("casts")
    @Expose
    private List<Caster> casts = null;
    /**
     * Callers read this one value as getSeasons() or getMediaSeasons().
     */
    @SerializedName("seasons")
    @Expose
    private List<MediaSeasons> seasons = null;
    /**
     * Callers read this one value as getEpisodes() or getEpisodeItems().
     */
    @SerializedName("episodes")
    @Expose
    private List<EpisodeItem> episodes = null;
    /**
     * A key separate from episodes with the same element type; getVideos() never reads the
     * episodes list, nor the other way round.
     */
    @SerializedName("videos")
    @Expose
    private List<EpisodeItem> videos = null;
    /**
     * Only the items key fills this list of stream links; of() leaves it null.
     */
    @SerializedName("items")
    @Expose
    private List<StreamLink> items = null;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getImage() {
        return image;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getEpisodeImage() {
        return episodeImage;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getDetails() {
        return details;
    }

    public String getDetail() {
        return detail;
    }

    public String getType() {
        return type;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getKind() {
        return kind;
    }

    public String getCategory() {
        return category;
    }

    public String getLanguage() {
        return language;
    }

    public int getPremium() {
        return premium;
    }

    public int getAnimePremium() {
        return animePremium;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public Integer getTier() {
        return tier;
    }

    public int getLevel() {
        return level;
    }

    public int getOrder() {
        return order;
    }

    public int getBadge() {
        return badge;
    }

    public int getNewBadge() {
        return newBadge;
    }

    public int getHd() {
        return hd;
    }

    public int getFeatured() {
        return featured;
    }

    public int getIndicator() {
        return indicator;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public int getHasSubtitles() {
        return hasSubtitles;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public float getRating() {
        return rating;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public String getDuration() {
        return duration;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getImdb() {
        return imdb;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getKey() {
        return key;
    }

    public String getExtras() {
        return extras;
    }

    public String getLink() {
        return link;
    }

    public String getAlternateLink() {
        return alternateLink;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerKey() {
        return trailerKey;
    }

    public String getTrailerName() {
        return trailerName;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public String getServer() {
        return server;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getDrmKey() {
        return drmKey;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getEpisodeRef() {
        return episodeRef;
    }

    public int getEpisodeSeasonId() {
        return episodeSeasonId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Caster> getCasts() {
        return casts;
    }

    public List<MediaSeasons> getSeasons() {
        return seasons;
    }

    public List<MediaSeasons> getMediaSeasons() {
        return seasons;
    }

    public List<EpisodeItem> getEpisodes() {
        return episodes;
    }

    public List<EpisodeItem> getEpisodeItems() {
        return episodes;
    }

    public List<EpisodeItem> getVideos() {
        return videos;
    }

    public List<StreamLink> getItems() {
        return items;
    }

    /** An anime episode row as a title, for the listeners and callbacks that play a title. */
    public static MediaItem of(EpisodeItem episode) {
        // Every field not assigned below keeps its default: lists null, primitive ints 0 and boxed
        // ints null, so code checking premium or mediaType on an episode-built item sees 0.
        MediaItem media = new MediaItem();
        // The null check keeps the id null, because String.valueOf on a null object gives the text
        // "null"; an id of 17 becomes "17".
        media.id = episode.getId() == null ? null : String.valueOf(episode.getId());
        media.title = episode.getName();
        media.name = episode.getName();
        // The episode's label takes the subtitle slot, so screens that show a subtitle line under
        // the title show it there.
        media.subtitle = episode.getLabel();
        // The episode image goes to posterPath only; poster, backdrop and image stay null.
        media.posterPath = episode.getImage();
        media.link = episode.getLink();
        // The same URL as link, so play code that reads either getter gets the episode's stream.
        media.streamUrl = episode.getLink();
        media.server = episode.getServer();
        media.header = episode.getHeader();
        media.userAgent = episode.getUserAgent();
        return media;
    }

    @Override
    public int describeContents() {
        // The parcel holds only a string and no file descriptors, so no special content flag is
        // reported.
        return 0;
    }

    /**
     * The whole object travels as its JSON, so every key above survives an Intent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A plain new Gson() ignores @Expose, so every instance field that is not static or
        // transient is written, the nested lists through their own types; CREATOR is static and
        // left out. Null fields are omitted by default and read back as null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote and builds a new object from it,
            // not the original instance; a string that is not valid JSON for this shape makes Gson
            // throw here.
            return new Gson().fromJson(in.readString(), MediaItem.class);
        }

        @Override
        public MediaItem[] newArray(int size) {
            // Returns an array of nulls of the given size, which the platform fills when it reads
            // a typed array of items.
            return new MediaItem[size];
        }
    };
}
