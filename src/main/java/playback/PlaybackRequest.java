/*
 * Carries a playback request to the player as a Parcelable value. create fills every field from
 * positional arguments. withSubtitle and withLink change a few fields on a copy. copy and set
 * clone a request by writing it to a Parcel and reading it back, so writeToParcel and read act as
 * the one definition of the fields and their order. The type checks work on the type string only,
 * and isEpisode groups serie and anime.
 */
package playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the player is asked to play: the link and the title around it. The screens build it with
 * create and hand it to EasyPlexMainPlayer under "easyplex_media_key". The type is "0" for a
 * movie, "1" for a serie episode, "anime" for an anime episode and "streaming" for a live channel.
 */
public class PlaybackRequest implements Parcelable {

    private String mediaId;
    private String subtitleUrl;
    private String server;
    private String type;
    private String title;
    private String videoUrl;
    private String image;
    private String subtitleFile;
    /**
     * episodeNumber, position and premium are boxed so they can be null; they travel through
     * writeValue and readValue, which carry null, while the int and float fields use writeInt and
     * writeFloat and read back as plain numbers.
     */
    private Integer episodeNumber;
    private String seasonNumber;
    private String episodeId;
    private String seasonId;
    private String episodeName;
    private String releaseDate;
    private Integer position;
    private String tvShowId;
    private Integer premium;
    private int hls;
    private String backdrop;
    private String poster;
    private int introStart;
    private int introEnd;
    private String category;
    private String mediaName;
    private float voteAverage;
    private String drmUuid;
    private String drmLicenseUri;
    private String drmKey;

    /**
     * Empty request that copy and subclasses such as PlaybackItem fill through set.
     */
    public PlaybackRequest() {
    }

    /**
     * The request in the order every screen passes it. Episode fields stay null for a movie or a
     * channel; position is the episode's place in its season, from 0; introStart and introEnd are
     * the seconds of the intro the player offers to skip (0 and 0: none).
     */
    public static PlaybackRequest create(String mediaId, String subtitleUrl, String server, String type, String title,
                                         String videoUrl, String image, String subtitleFile, Integer episodeNumber,
                                         String seasonNumber, String episodeId, String seasonId, String episodeName,
                                         String releaseDate, Integer position, String tvShowId, Integer premium, int hls,
                                         String backdrop, String poster, int introStart, int introEnd, String category,
                                         String mediaName, float voteAverage, String drmUuid, String drmLicenseUri,
                                         String drmKey) {
        PlaybackRequest r = new PlaybackRequest();
        r.mediaId = mediaId;
        r.subtitleUrl = subtitleUrl;
        r.server = server;
        r.type = type;
        r.title = title;
        r.videoUrl = videoUrl;
        r.image = image;
        r.subtitleFile = subtitleFile;
        r.episodeNumber = episodeNumber;
        r.seasonNumber = seasonNumber;
        r.episodeId = episodeId;
        r.seasonId = seasonId;
        r.episodeName = episodeName;
        r.releaseDate = releaseDate;
        r.position = position;
        r.tvShowId = tvShowId;
        r.premium = premium;
        r.hls = hls;
        r.backdrop = backdrop;
        r.poster = poster;
        r.introStart = introStart;
        r.introEnd = introEnd;
        r.category = category;
        r.mediaName = mediaName;
        r.voteAverage = voteAverage;
        r.drmUuid = drmUuid;
        r.drmLicenseUri = drmLicenseUri;
        r.drmKey = drmKey;
        return r;
    }

    /** The same request with a subtitle: its zip's address and the unzipped file to play along. */
    public PlaybackRequest withSubtitle(String subtitleUrl, String subtitleFile) {
        // Works on a copy, so the request it is called on keeps its old subtitle and can still be
        // reused.
        PlaybackRequest r = copy();
        r.subtitleUrl = subtitleUrl;
        r.subtitleFile = subtitleFile;
        return r;
    }

    /** The same request with another link, server and subtitle: a switch inside the player. */
    public PlaybackRequest withLink(String server, String videoUrl, String subtitleUrl) {
        // Works on a copy: for example, AdCallback passes the chosen quality as server and the
        // resolved URL as videoUrl, and the old request stays unchanged.
        PlaybackRequest r = copy();
        r.server = server;
        r.videoUrl = videoUrl;
        r.subtitleUrl = subtitleUrl;
        return r;
    }

    /**
     * Every String, Integer and primitive is rebuilt from the parcel, so the copy shares no
     * mutable state with this request.
     */
    public PlaybackRequest copy() {
        PlaybackRequest r = new PlaybackRequest();
        r.set(this);
        return r;
    }

    /** Takes every value of another request. */
    protected void set(PlaybackRequest from) {
        // Cloning through a parcel reuses writeToParcel and read. A field that is written but not
        // read, or read in another position, would shift every later value into the wrong field.
        Parcel parcel = Parcel.obtain();
        try {
            from.writeToParcel(parcel, 0);
            // Writing leaves the data position at the end; without this rewind, read would start
            // past the data and get nothing back.
            parcel.setDataPosition(0);
            read(parcel);
        } finally {
            // recycle returns the parcel to the platform pool; finally runs it even when writing
            // or reading throws.
            parcel.recycle();
        }
    }

    public boolean isMovie() {
        // The constant is the receiver, so a null type gives false instead of a
        // NullPointerException; the same holds for the three checks below.
        return "0".equals(type);
    }

    public boolean isSerie() {
        return "1".equals(type);
    }

    public boolean isAnime() {
        return "anime".equals(type);
    }

    public boolean isStreaming() {
        return "streaming".equals(type);
    }

    /** A serie or anime episode, which has a next one in its season. */
    public boolean isEpisode() {
        // Streaming channels and movies both give false here, so only these two types take the
        // next-episode path.
        return isSerie() || isAnime();
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitleFile() {
        return subtitleFile;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public Integer getPosition() {
        return position;
    }

    public String getTvShowId() {
        return tvShowId;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getHls() {
        return hls;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getPoster() {
        return poster;
    }

    public int getIntroStart() {
        return introStart;
    }

    public int getIntroEnd() {
        return introEnd;
    }

    public String getCategory() {
        return category;
    }

    public String getMediaName() {
        return mediaName;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmKey() {
        return drmKey;
    }

    /**
     * Called by CREATOR when the request is rebuilt from an Intent or Bundle; it shares read with
     * set.
     */
    protected PlaybackRequest(Parcel in) {
        read(in);
    }

    /**
     * This reads fields in the exact sequence writeToParcel writes them. Any field added to the
     * class must be added at the same place in both methods, and to create, or it is lost on every
     * copy and every trip through an Intent.
     */
    private void read(Parcel in) {
        mediaId = in.readString();
        subtitleUrl = in.readString();
        server = in.readString();
        type = in.readString();
        title = in.readString();
        videoUrl = in.readString();
        image = in.readString();
        subtitleFile = in.readString();
        // readValue returns null when writeValue wrote null, so an absent episode number stays
        // absent instead of becoming 0.
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = in.readString();
        episodeId = in.readString();
        seasonId = in.readString();
        episodeName = in.readString();
        releaseDate = in.readString();
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        tvShowId = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        hls = in.readInt();
        backdrop = in.readString();
        poster = in.readString();
        introStart = in.readInt();
        introEnd = in.readInt();
        category = in.readString();
        mediaName = in.readString();
        voteAverage = in.readFloat();
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        drmKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(subtitleUrl);
        dest.writeString(server);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(videoUrl);
        dest.writeString(image);
        dest.writeString(subtitleFile);
        dest.writeValue(episodeNumber);
        dest.writeString(seasonNumber);
        dest.writeString(episodeId);
        dest.writeString(seasonId);
        dest.writeString(episodeName);
        dest.writeString(releaseDate);
        dest.writeValue(position);
        dest.writeString(tvShowId);
        dest.writeValue(premium);
        dest.writeInt(hls);
        dest.writeString(backdrop);
        dest.writeString(poster);
        dest.writeInt(introStart);
        dest.writeInt(introEnd);
        dest.writeString(category);
        dest.writeString(mediaName);
        dest.writeFloat(voteAverage);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeString(drmKey);
    }

    @Override
    public int describeContents() {
        // Zero because the request holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild the request on the receiving side of an
     * Intent.
     */
    public static final Creator<PlaybackRequest> CREATOR = new Creator<PlaybackRequest>() {
        @Override
        public PlaybackRequest createFromParcel(Parcel in) {
            return new PlaybackRequest(in);
        }

        @Override
        public PlaybackRequest[] newArray(int size) {
            // Only allocates the array; the parceling framework fills its slots.
            return new PlaybackRequest[size];
        }
    };
}
