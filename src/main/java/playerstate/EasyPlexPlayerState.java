/*
 * Holds what the player screen shows for the playing request and tells one listener after most
 * changes. setRequest copies the request's flags into IntValue holders and its names into
 * TextValue holders, then notifies once. Most getters read the stored request directly, while the
 * subtitle link, quality, overview, external id and season details are kept in fields of their
 * own. Several public fields are one holder under two names, and several getters return the same
 * value. As a player.PlayerController, hiding the controls goes through setControlsVisible.
 */
package playerstate;

import playback.PlaybackRequest;
import playercontrols.PlayerController;

/**
 * The state of the player screen: the request playing, the quality picked, and the flags the
 * controls show (controls shown, playing, speed, subtitles). The screen reads it back through its
 * getters, several of which the lists name differently; each change is told to the screen.
 */
public class EasyPlexPlayerState extends player.PlayerController implements PlayerController, PlayerStateProvider {

    /** An int the controls show; c is its value. */
    public static final class IntValue {
        /**
         * set and get only store and read. Unlike TextValue, a change here does not notify the
         * screen, so the screen only learns of it at a later changed call such as refresh().
         */
        public int c;

        public int get() {
            return c;
        }

        public void set(int value) {
            c = value;
        }
    }

    /** A text the controls show. */
    public static final class TextValue {
        public String value;
        /**
         * This is the enclosing state's changed callback, run by set after the value is stored;
         * writing value directly skips it.
         */
        private final Runnable onChanged;

        TextValue(Runnable onChanged) {
            this.onChanged = onChanged;
        }

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
            onChanged.run();
        }
    }

    private PlaybackRequest request = new PlaybackRequest();
    /**
     * Starts as a no-op, and setListener swaps null for a no-op, so changed() never needs a null
     * check.
     */
    private Runnable listener = () -> { };
    private boolean controlsVisible = true;
    private boolean playing;
    private String subtitleUrl;
    private String quality;
    private String overview;
    private String externalId;
    private String nextEpisodeName;
    private int episodeCount;

    public final IntValue premium = new IntValue();
    /**
     * This is the same holder as premium, not a copy, so a set through either name is seen through
     * both. hlsStream, currentSeason and category alias their fields the same way.
     */
    public final IntValue premiumContent = premium;
    public final IntValue hlsEnabled = new IntValue();
    public final IntValue hlsStream = hlsEnabled;
    public final IntValue embedEnabled = new IntValue();
    public final IntValue drmEnabled = new IntValue();
    public final IntValue downloadEnabled = new IntValue();
    public final IntValue subtitleEnabled = new IntValue();
    public final IntValue seasonPosition = new IntValue();
    public final IntValue animeContent = new IntValue();
    public final IntValue liveContent = new IntValue();

    public final TextValue seasonName = new TextValue(this::changed);
    public final TextValue currentSeason = seasonName;
    public final TextValue episodeName = new TextValue(this::changed);
    public final TextValue mediaGenre = new TextValue(this::changed);
    public final TextValue category = mediaGenre;
    public final TextValue language = new TextValue(this::changed);
    public final TextValue speedLabel = new TextValue(this::changed);

    /** Told after each change, on the thread that made it. */
    public void setListener(Runnable listener) {
        this.listener = listener == null ? () -> { } : listener;
    }

    private void changed() {
        listener.run();
    }

    /** A new request plays: every value is read from it. */
    public void setRequest(PlaybackRequest request) {
        // request must not be null, since its getters are called straight away. Quality, overview,
        // external id and the season's episode count and next name are not taken from the request,
        // so they keep their earlier values.
        this.request = request;
        // This replaces any URL set earlier through setSubtitleUrl with the request's own
        // subtitle.
        subtitleUrl = request.getSubtitleUrl();
        // A null premium becomes 0: a request with premium 1 gives 1, and a request with none
        // gives 0.
        premium.set(request.getPremium() == null ? 0 : request.getPremium());
        hlsEnabled.set(request.getHls());
        // DRM counts as on when either the UUID or the key is present; for example, a null UUID
        // with a key set gives 1.
        drmEnabled.set(request.getDrmUuid() != null || request.getDrmKey() != null ? 1 : 0);
        subtitleEnabled.set(subtitleUrl != null ? 1 : 0);
        seasonPosition.set(request.getPosition() == null ? 0 : request.getPosition());
        animeContent.set(request.isAnime() ? 1 : 0);
        liveContent.set(request.isStreaming() ? 1 : 0);
        // Assigning value directly skips TextValue.set, so these three texts and the flags above
        // reach the listener as the single changed() below.
        seasonName.value = request.getSeasonNumber();
        episodeName.value = request.getEpisodeName();
        mediaGenre.value = request.getCategory();
        changed();
    }

    public PlaybackRequest getRequest() {
        return request;
    }

    /** Tells the screen again, after a change made through the request. */
    public void refresh() {
        changed();
    }

    /**
     * This implements the abstract method of player.PlayerController, so playerUiController.e()
     * lands here with false and notifies the screen.
     */
    public void setControlsVisible(boolean visible) {
        controlsVisible = visible;
        changed();
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        changed();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
        // Keeps subtitleEnabled in step with the URL: null gives 0, and any other string gives 1.
        subtitleEnabled.set(subtitleUrl != null ? 1 : 0);
        changed();
    }

    public void setQuality(String quality) {
        this.quality = quality;
        changed();
    }

    public void setOverview(String overview) {
        // Unlike the other setters, this one and setExternalId do not notify the listener.
        this.overview = overview;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /** The episodes of the season playing: how many, and the name of the one after this one. */
    public void setSeason(int episodeCount, String nextEpisodeName) {
        this.episodeCount = episodeCount;
        this.nextEpisodeName = nextEpisodeName;
        changed();
    }

    @Override
    public Integer getMediaPremium() {
        // Reads the request, not the premium holder, so a later premium.set does not change this
        // result; null counts as 0.
        return request.getPremium() == null ? 0 : request.getPremium();
    }

    public String getMediaId() {
        return request.getMediaId();
    }

    public String getVideoId() {
        return request.getMediaId();
    }

    public String getVideoUrl() {
        return request.getVideoUrl();
    }

    public String getServerName() {
        return request.getServer();
    }

    public String getMediaType() {
        return request.getType();
    }

    public String getQuality() {
        // Until setQuality stores a non-null value, the server name is returned: with quality null
        // and server "Server 1", the result is "Server 1".
        return quality != null ? quality : request.getServer();
    }

    public String getVideoQuality() {
        return getQuality();
    }

    public String getTitle() {
        return request.getTitle();
    }

    public String getMediaName() {
        return request.getTitle();
    }

    public String getMediaTitle() {
        return request.getTitle();
    }

    public String getMediaPoster() {
        return request.getImage();
    }

    public String getArtwork() {
        return request.getImage();
    }

    public String getSubtitle() {
        return subtitleUrl;
    }

    public String getSubtitleLink() {
        return subtitleUrl;
    }

    public Integer getEpisodeNumber() {
        return request.getEpisodeNumber();
    }

    public Integer getCurrentEpisode() {
        return request.getEpisodeNumber();
    }

    public String getSeasonNumber() {
        return request.getSeasonNumber();
    }

    public String getCurrentSeason() {
        return request.getSeasonNumber();
    }

    public String getEpisodeId() {
        return request.getEpisodeId();
    }

    public String getSeasonId() {
        return request.getSeasonId();
    }

    public String getEpisodeName() {
        return request.getEpisodeName();
    }

    public String getNextEpisodeName() {
        return nextEpisodeName;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public String getReleaseDate() {
        return request.getReleaseDate();
    }

    public String getSerieId() {
        return request.getTvShowId();
    }

    public String getTvShowId() {
        return request.getTvShowId();
    }

    public String getSerieName() {
        return request.getMediaName();
    }

    public String getSeriesName() {
        return request.getMediaName();
    }

    public String getPosterPath() {
        // Falls back to the request's image when the request has no poster.
        return request.getPoster() != null ? request.getPoster() : request.getImage();
    }

    public String getBackdropPath() {
        return request.getBackdrop();
    }

    public String getOverview() {
        return overview;
    }

    public String getGenre() {
        return request.getCategory();
    }

    public String getGenreName() {
        return request.getCategory();
    }

    public String getMediaGenre() {
        return request.getCategory();
    }

    public String getExternalId() {
        return externalId;
    }

    public String getImdbId() {
        return externalId;
    }

    public float getVoteAverage() {
        return request.getVoteAverage();
    }

    public float getRating() {
        return request.getVoteAverage();
    }

    public String getSpeedLabel() {
        return speedLabel.value;
    }
}
