/*
 * Gson model for the server's home and list payloads: each field takes the JSON array under its
 * @SerializedName key, and screens read the sections they need through the getters. A response
 * usually carries only some keys, so any list it leaves out stays null rather than empty, and
 * callers must check for null before iterating. Several getters return the same field under a
 * second name, and setEpisodes lets the player store its own episode list in the object after
 * parsing.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.casters.Caster;
import app.categories.Category;
import app.comments.Comment;
import app.episodes.Episode;
import app.episodes.LatestEpisode;
import app.episodes.StreamLink;
import app.featured.CommentItem;
import app.media.MediaItem;
import app.networks.Network;
import app.plans.Plan;
import app.upcoming.UpcomingItem;

public final class HomeResponse {
    /**
     * Unlike the other lists this field has no explicit null initializer, but an absent key still
     * leaves it null.
     */
    @SerializedName("networks")
    @Expose
    private List<Network> networks;
    @SerializedName("data")
    @Expose
    private List<MediaItem> data = null;
    @SerializedName("all")
    @Expose
    private List<MediaItem> all = null;
    @SerializedName("latest")
    @Expose
    private List<MediaItem> latest = null;
    /**
     * Elements are CommentItem, not MediaItem, so featured entries cannot be passed where a media
     * list is expected.
     */
    @SerializedName("featured")
    @Expose
    private List<CommentItem> featured = null;
    @SerializedName("featured_streaming")
    @Expose
    private List<MediaItem> featuredStreaming = null;
    @SerializedName("drama")
    @Expose
    private List<MediaItem> drama = null;
    @SerializedName("recommended")
    @Expose
    private List<MediaItem> recommended = null;
    @SerializedName("choosed")
    @Expose
    private List<MediaItem> choosed = null;
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisode> latestEpisodesAnimes = null;
    /**
     * Both getLatestEpisodes and getRewardItems return this list, so a change to its key or type
     * affects both readers.
     */
    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisode> latestEpisodes = null;
    @SerializedName("top10")
    @Expose
    private List<MediaItem> top10 = null;
    @SerializedName("previews")
    @Expose
    private List<MediaItem> previews = null;
    @SerializedName("popular_casters")
    @Expose
    private List<Caster> popularCasters = null;
    @SerializedName("upcoming")
    @Expose
    private List<UpcomingItem> upcoming = null;
    @SerializedName("pinned")
    @Expose
    private List<MediaItem> pinned = null;
    @SerializedName("suggested")
    @Expose
    private List<MediaItem> suggested = null;
    @SerializedName("random")
    @Expose
    private List<MediaItem> random = null;
    @SerializedName("trending")
    @Expose
    private List<MediaItem> trending = null;
    /**
     * Returned by both getRelateds and getItems.
     */
    @SerializedName("relateds")
    @Expose
    private List<MediaItem> relateds = null;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;
    @SerializedName("popularSeries")
    @Expose
    private List<MediaItem> popularSeries = null;
    @SerializedName("livetv")
    @Expose
    private List<MediaItem> livetv = null;
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    @SerializedName("watched")
    @Expose
    private List<MediaItem> watched = null;
    /**
     * Returned by both getRecents and getRecent.
     */
    @SerializedName("recents")
    @Expose
    private List<MediaItem> recents = null;
    @SerializedName("anime")
    @Expose
    private List<MediaItem> anime = null;
    /**
     * Parsed from the episodes key, but setEpisodes can replace it later, so the value read back
     * may not be what the server sent.
     */
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;
    /**
     * Returned by both getThisweek and getThisWeek.
     */
    @SerializedName("thisweek")
    @Expose
    private List<MediaItem> thisweek = null;
    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;
    @SerializedName("popular")
    @Expose
    private List<MediaItem> popular = null;
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos = null;
    /**
     * The titles of the home "caster_list" section: titles shown with their cast.
     */
    @SerializedName("caster_list")
    @Expose
    private List<MediaItem> casterList = null;

    public List<MediaItem> getAnime() {
        return anime;
    }

    public List<MediaItem> getChoosed() {
        return choosed;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /** The player keeps the season it plays from as a response of its episodes. */
    public void setEpisodes(List<Episode> episodes) {
        // Replaces the list reference outright; nothing is merged with the parsed episodes, and
        // passing null clears it.
        this.episodes = episodes;
    }

    /**
     * Returns whatever setEpisodes stored last, or the parsed list if it was never called.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<CommentItem> getFeatured() {
        return featured;
    }

    public List<MediaItem> getLatest() {
        return latest;
    }

    public List<LatestEpisode> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisode> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    /** The "latest_episodes" section, under the name the main screen's rewarded list reads it by. */
    public List<LatestEpisode> getRewardItems() {
        return latestEpisodes;
    }

    public List<MediaItem> getRecents() {
        return recents;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<MediaItem> getPinned() {
        return pinned;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<MediaItem> getPopularSeries() {
        return popularSeries;
    }

    public List<Caster> getPopularCasters() {
        return popularCasters;
    }

    public List<MediaItem> getPopular() {
        return popular;
    }

    public List<MediaItem> getRecommended() {
        return recommended;
    }

    public List<MediaItem> getRelateds() {
        return relateds;
    }

    public List<MediaItem> getLivetv() {
        return livetv;
    }

    public List<MediaItem> getSuggested() {
        return suggested;
    }

    public List<MediaItem> getThisweek() {
        return thisweek;
    }

    public List<MediaItem> getTop10() {
        return top10;
    }

    public List<MediaItem> getTrending() {
        return trending;
    }

    public List<UpcomingItem> getUpcoming() {
        return upcoming;
    }

    /** The "data" list of a list answer (the user's list, the watch history). */
    public List<MediaItem> getData() {
        return data;
    }

    /** The "thisweek" section, under the name the main screen reads it by. */
    public List<MediaItem> getThisWeek() {
        // Same field as getThisweek; the two names differ only in letter case.
        return thisweek;
    }

    /** The "recents" section, under the name the main screen reads it by. */
    public List<MediaItem> getRecent() {
        // Same field as getRecents.
        return recents;
    }

    public List<MediaItem> getCasterList() {
        return casterList;
    }

    /** The signed-in user's watch history as the home payload carries it. */
    public List<MediaItem> getWatched() {
        return watched;
    }

    /** The "relateds" section, under the name the series screen's related list reads it by. */
    public List<MediaItem> getItems() {
        // Same field as getRelateds, so both return the identical list object.
        return relateds;
    }
}
