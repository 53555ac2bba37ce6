/*
 * Gson fills this configuration object from the backend's JSON, with text ids and links as
 * Strings, on/off choices as primitive ints that read 0 when their key is absent, and one boxed
 * Integer that reads null. Callers read it through its getters, and six public fields can also be
 * read and written directly. A few setters overwrite single values in memory, and several getters
 * are second names for one field, so changing one key's mapping changes what both names return. No
 * method touches more than one field.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the settings the backend hands out: feature flags, player and download
 * choices, the links of the menu, and the ids of every ad network. Callers reach it through
 * getSettings() or getConfig() of the settings store.
 */
public class Settings {

    /**
     * The keys from token through download_key are public fields, so callers may read or assign
     * them directly; only token and api_key also have getters, which return the same fields, so a
     * direct assignment shows through them.
     */
    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    @SerializedName("api_token")
    @Expose
    public String apiToken;
    @SerializedName("key")
    @Expose
    public String key;
    /**
     * region and download_key have no getter here and are reached only through the public fields.
     */
    @SerializedName("region")
    @Expose
    public String region;
    @SerializedName("download_key")
    @Expose
    public String downloadKey;
    /**
     * ad_network, default_ad_network and default_network_ads are three separate keys; each getter
     * returns only its own, with no fallback when it is null.
     */
    @SerializedName("ad_network")
    @Expose
    private String adNetwork;
    @SerializedName("ad_tag")
    @Expose
    private String adTag;
    @SerializedName("ad_unit_id_rewarded")
    @Expose
    private String adUnitIdRewarded;
    @SerializedName("ad_web_view_url")
    @Expose
    private String adWebViewUrl;
    @SerializedName("admob_id")
    @Expose
    private String admobId;
    @SerializedName("admob_interstitial_id")
    @Expose
    private String admobInterstitialId;
    @SerializedName("admob_interstitial_unit_id")
    @Expose
    private String admobInterstitialUnitId;
    @SerializedName("admob_native_unit_id")
    @Expose
    private String admobNativeUnitId;
    @SerializedName("app_next_placement_id")
    @Expose
    private String appNextPlacementId;
    /**
     * Kept as the JSON's text, so "2.1" stays "2.1"; a bare JSON number here is read as its text
     * as well, e.g. 2 becomes "2".
     */
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("applovin_id")
    @Expose
    private String applovinId;
    @SerializedName("applovin_interstitial_unit_id")
    @Expose
    private String applovinInterstitialUnitId;
    @SerializedName("applovin_native_unit_id")
    @Expose
    private String applovinNativeUnitId;
    @SerializedName("applovin_reward_unit_id")
    @Expose
    private String applovinRewardUnitId;
    @SerializedName("applovin_unit_id")
    @Expose
    private String applovinUnitId;
    @SerializedName("appnext_id")
    @Expose
    private String appnextId;
    @SerializedName("appnext_placement_id")
    @Expose
    private String appnextPlacementId;
    @SerializedName("appodeal_app_key")
    @Expose
    private String appodealAppKey;
    @SerializedName("appodeal_key")
    @Expose
    private String appodealKey;
    /**
     * custom_link_url, default_link_url, genres_link_url and menu_link_url are distinct keys, each
     * null when absent, and no default address is filled in here.
     */
    @SerializedName("custom_link_url")
    @Expose
    private String customLinkUrl;
    @SerializedName("custom_user_agent")
    @Expose
    private String customUserAgent;
    @SerializedName("default_ad_network")
    @Expose
    private String defaultAdNetwork;
    /**
     * Null when the backend sends no default image; this class picks no fallback of its own.
     */
    @SerializedName("default_episode_image")
    @Expose
    private String defaultEpisodeImage;
    @SerializedName("default_link_url")
    @Expose
    private String defaultLinkUrl;
    /**
     * One of the few fields with a setter, so after setDefaultNetworkAds it may no longer hold
     * what the backend sent.
     */
    @SerializedName("default_network_ads")
    @Expose
    private String defaultNetworkAds;
    /**
     * default_rewarded_network and default_rewarded_network_ads are separate keys from the four
     * rewarded ones further down; none of their getters falls back to another.
     */
    @SerializedName("default_rewarded_network")
    @Expose
    private String defaultRewardedNetwork;
    @SerializedName("default_rewarded_network_ads")
    @Expose
    private String defaultRewardedNetworkAds;
    @SerializedName("download_mode")
    @Expose
    private String downloadMode;
    @SerializedName("download_type")
    @Expose
    private String downloadType;
    @SerializedName("extractor_key")
    @Expose
    private String extractorKey;
    @SerializedName("facebook_id")
    @Expose
    private String facebookId;
    @SerializedName("facebook_interstitial_id")
    @Expose
    private String facebookInterstitialId;
    @SerializedName("facebook_interstitial_unit_id")
    @Expose
    private String facebookInterstitialUnitId;
    @SerializedName("facebook_placement_id")
    @Expose
    private String facebookPlacementId;
    @SerializedName("genres_link_url")
    @Expose
    private String genresLinkUrl;
    @SerializedName("hosts_api_key")
    @Expose
    private String hostsApiKey;
    @SerializedName("hosts_token")
    @Expose
    private String hostsToken;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("interstitial_placement")
    @Expose
    private String interstitialPlacement;
    @SerializedName("iron_source_placement_id")
    @Expose
    private String ironSourcePlacementId;
    @SerializedName("ironsource_app_key")
    @Expose
    private String ironsourceAppKey;
    @SerializedName("ironsource_interstitial_placement")
    @Expose
    private String ironsourceInterstitialPlacement;
    @SerializedName("ironsource_placement_name")
    @Expose
    private String ironsourcePlacementName;
    @SerializedName("ironsource_reward_id")
    @Expose
    private String ironsourceRewardId;
    @SerializedName("ironsource_reward_placement")
    @Expose
    private String ironsourceRewardPlacement;
    @SerializedName("menu_link_url")
    @Expose
    private String menuLinkUrl;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("paypal_client_id")
    @Expose
    private String paypalClientId;
    @SerializedName("stripe_publishable_key")
    @Expose
    private String stripePublishableKey;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("rating_source")
    @Expose
    private String ratingSource;
    /**
     * Kept as raw text; if the backend sends a JSON object or array under resolver_config instead
     * of a string, Gson's string reader rejects it and the whole settings parse fails.
     */
    @SerializedName("resolver_config")
    @Expose
    private String resolverConfig;
    @SerializedName("resolver_key")
    @Expose
    private String resolverKey;
    /**
     * reward_network, rewarded_ad_network, rewarded_network and rewarded_network_ads are four
     * independent keys, each with its own getter.
     */
    @SerializedName("reward_network")
    @Expose
    private String rewardNetwork;
    @SerializedName("rewarded_ad_network")
    @Expose
    private String rewardedAdNetwork;
    @SerializedName("rewarded_network")
    @Expose
    private String rewardedNetwork;
    @SerializedName("rewarded_network_ads")
    @Expose
    private String rewardedNetworkAds;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;
    @SerializedName("support_url")
    @Expose
    private String supportUrl;
    @SerializedName("tmdb_api_key")
    @Expose
    private String tmdbApiKey;
    /**
     * The one field behind both getTrailerSource() and getMovieDataSource(), so remapping
     * trailer_source changes both.
     */
    @SerializedName("trailer_source")
    @Expose
    private String trailerSource;
    @SerializedName("unity_ad_unit_id")
    @Expose
    private String unityAdUnitId;
    @SerializedName("unity_ads_placement_id")
    @Expose
    private String unityAdsPlacementId;
    @SerializedName("unity_id")
    @Expose
    private String unityId;
    @SerializedName("unity_interstitial_id")
    @Expose
    private String unityInterstitialId;
    @SerializedName("unity_placement")
    @Expose
    private String unityPlacement;
    @SerializedName("unity_placement_id")
    @Expose
    private String unityPlacementId;
    @SerializedName("unity_reward_placement")
    @Expose
    private String unityRewardPlacement;
    /**
     * The reward placement keys in this run are distinct. getUnityRewardPlacementId() and
     * getUnityRewardedPlacementId() return different fields, and only the former can be
     * overwritten by a setter.
     */
    @SerializedName("unity_reward_placement_id")
    @Expose
    private String unityRewardPlacementId;
    @SerializedName("unity_rewarded_placement_id")
    @Expose
    private String unityRewardedPlacementId;
    @SerializedName("unity_show_id")
    @Expose
    private String unityShowId;
    /**
     * user_agent, custom_user_agent and player_user_agent are three separate keys; no getter here
     * substitutes one for another when it is null.
     */
    @SerializedName("user_agent")
    @Expose
    private String userAgent;
    @SerializedName("vungle_id")
    @Expose
    private String vungleId;
    @SerializedName("vungle_app_id")
    @Expose
    private String vungleAppId;
    @SerializedName("vungle_interstitial_id")
    @Expose
    private String vungleInterstitialId;
    @SerializedName("vungle_placement_id")
    @Expose
    private String vunglePlacementId;
    @SerializedName("vungle_reward_placement")
    @Expose
    private String vungleRewardPlacement;
    @SerializedName("vungle_reward_placement_id")
    @Expose
    private String vungleRewardPlacementId;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    @SerializedName("webview_ads_url")
    @Expose
    private String webviewAdsUrl;
    @SerializedName("webview_link")
    @Expose
    private String webviewLink;
    @SerializedName("unity_game_id")
    @Expose
    private String unityGameId;
    @SerializedName("unity_banner_placement_id")
    @Expose
    private String unityBannerPlacementId;
    @SerializedName("unity_interstitial_placement_id")
    @Expose
    private String unityInterstitialPlacementId;
    /**
     * Holds the backend's player_header value, or null if that key is absent, until
     * setPlayerHeader replaces it.
     */
    @SerializedName("player_header")
    @Expose
    private String playerHeader;
    @SerializedName("player_user_agent")
    @Expose
    private String playerUserAgent;
    /**
     * The primitive int flags from here down read 0 when their key is absent. A quoted number such
     * as "1" still reads as 1, while a fractional value such as 1.5 or non-numeric text makes the
     * whole parse fail.
     */
    @SerializedName("admob_native")
    @Expose
    private int admobNative;
    @SerializedName("ads_before_play")
    @Expose
    private int adsBeforePlay;
    /**
     * The one field behind getAdsEnabled() and isAdsEnabled(); both return the int, so a caller
     * compares it with a number.
     */
    @SerializedName("ads_enabled")
    @Expose
    private int adsEnabled;
    @SerializedName("applovin_native")
    @Expose
    private int applovinNative;
    /**
     * An int flag, independent of the cast_session text further down.
     */
    @SerializedName("cast_option")
    @Expose
    private int castOption;
    @SerializedName("email_notice_disabled")
    @Expose
    private int emailNoticeDisabled;
    @SerializedName("email_verify")
    @Expose
    private int emailVerify;
    /** 1: a featured title plays after a short wait card. */
    @SerializedName("playback_mode")
    @Expose
    private int playbackMode;
    /** 1: a featured title that is not a serie plays only for subscribers. */
    @SerializedName("media_source")
    @Expose
    private int mediaSource;
    /** 1: a title's video is downloaded through the download options dialog. */
    @SerializedName("download_options_mode")
    @Expose
    private int downloadOptionsMode;
    /** The cast receiver session the backend names, if any. */
    @SerializedName("cast_session")
    @Expose
    private String castSession;
    /** 1 when the app opens only after its access code is given once. */
    @SerializedName("enable_access_code")
    @Expose
    private int enableAccessCode;
    @SerializedName("enable_comments")
    @Expose
    private int enableComments;
    /**
     * The one field behind getEnableDownload() and getDownloadStatus(); download_mode,
     * download_type, separate_download and download_options_mode are separate keys that neither
     * getter consults.
     */
    @SerializedName("enable_download")
    @Expose
    private int enableDownload;
    @SerializedName("enable_external_players")
    @Expose
    private int enableExternalPlayers;
    @SerializedName("enable_media_status")
    @Expose
    private int enableMediaStatus;
    @SerializedName("enable_player_chooser")
    @Expose
    private int enablePlayerChooser;
    @SerializedName("enable_quality_chooser")
    @Expose
    private int enableQualityChooser;
    @SerializedName("enable_reminder")
    @Expose
    private int enableReminder;
    @SerializedName("enable_rewarded_ads")
    @Expose
    private int enableRewardedAds;
    @SerializedName("enable_watchlist_sync")
    @Expose
    private int enableWatchlistSync;
    @SerializedName("enable_webview")
    @Expose
    private int enableWebview;
    /**
     * episode_webview and episode_webview_enabled are separate keys with separate getters; a
     * backend that sends only one of them leaves the other at 0.
     */
    @SerializedName("episode_webview")
    @Expose
    private int episodeWebview;
    @SerializedName("episode_webview_enabled")
    @Expose
    private int episodeWebviewEnabled;
    /**
     * external_player, external_player_enabled, external_player_mode and enable_external_players
     * are four independent ints; no getter combines them.
     */
    @SerializedName("external_player")
    @Expose
    private int externalPlayer;
    @SerializedName("external_player_enabled")
    @Expose
    private int externalPlayerEnabled;
    @SerializedName("external_player_mode")
    @Expose
    private int externalPlayerMode;
    @SerializedName("favorite_online")
    @Expose
    private int favoriteOnline;
    @SerializedName("flag")
    @Expose
    private int flag;
    /**
     * link_ads_required, video_ads_required and watch_ads_to_unlock are separate flags, each 0
     * when absent.
     */
    @SerializedName("link_ads_required")
    @Expose
    private int linkAdsRequired;
    /**
     * Independent of enable_watchlist_sync; each has its own getter and default of 0.
     */
    @SerializedName("list_sync_mode")
    @Expose
    private int listSyncMode;
    @SerializedName("live_qualities_enabled")
    @Expose
    private int liveQualitiesEnabled;
    @SerializedName("multi_profiles")
    @Expose
    private int multiProfiles;
    /**
     * The player_choice, player_choice_enabled and player_choice_mode keys are a different family
     * from player_chooser and player_chooser_mode, and from player_mode and player_selection; each
     * has its own getter.
     */
    @SerializedName("player_choice")
    @Expose
    private int playerChoice;
    @SerializedName("player_choice_enabled")
    @Expose
    private int playerChoiceEnabled;
    @SerializedName("player_choice_mode")
    @Expose
    private int playerChoiceMode;
    /**
     * The one field behind both getPlayerChooser() and getPlayerType().
     */
    @SerializedName("player_chooser")
    @Expose
    private int playerChooser;
    @SerializedName("player_chooser_mode")
    @Expose
    private int playerChooserMode;
    @SerializedName("player_mode")
    @Expose
    private int playerMode;
    @SerializedName("player_selection")
    @Expose
    private int playerSelection;
    /**
     * quality_picker and quality_selection are separate from enable_quality_chooser and
     * live_qualities_enabled; no getter combines them.
     */
    @SerializedName("quality_picker")
    @Expose
    private int qualityPicker;
    @SerializedName("quality_selection")
    @Expose
    private int qualitySelection;
    @SerializedName("resume_offline")
    @Expose
    private int resumeOffline;
    @SerializedName("separate_download")
    @Expose
    private int separateDownload;
    @SerializedName("server_dialog_selection")
    @Expose
    private int serverDialogSelection;
    @SerializedName("show_labels")
    @Expose
    private int showLabels;
    /**
     * stream_dialog_mode, stream_mode, streaming and streaming_mode are four independent ints,
     * each 0 when absent.
     */
    @SerializedName("stream_dialog_mode")
    @Expose
    private int streamDialogMode;
    @SerializedName("stream_mode")
    @Expose
    private int streamMode;
    @SerializedName("streaming")
    @Expose
    private int streaming;
    @SerializedName("streaming_mode")
    @Expose
    private int streamingMode;
    @SerializedName("suggest_auth")
    @Expose
    private int suggestAuth;
    @SerializedName("use_alternate_link")
    @Expose
    private int useAlternateLink;
    @SerializedName("video_ads_required")
    @Expose
    private int videoAdsRequired;
    @SerializedName("watch_ads_to_unlock")
    @Expose
    private int watchAdsToUnlock;
    /**
     * The only boxed flag, so an absent anime key stays null. Unboxing getAnime() into an int then
     * throws NullPointerException, so a caller compares it with null first or uses equals.
     */
    @SerializedName("anime")
    @Expose
    private Integer anime;

    public String getToken() {
        // Returns the public field, so a value assigned directly to token is what this returns.
        return token;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdTag() {
        return adTag;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    public String getAdmobId() {
        return admobId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobInterstitialUnitId() {
        return admobInterstitialUnitId;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    public String getAppNextPlacementId() {
        return appNextPlacementId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getApplovinId() {
        return applovinId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public String getApplovinUnitId() {
        return applovinUnitId;
    }

    public String getAppnextId() {
        return appnextId;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getAppodealKey() {
        return appodealKey;
    }

    public String getCustomLinkUrl() {
        return customLinkUrl;
    }

    public String getCustomUserAgent() {
        return customUserAgent;
    }

    public String getDefaultAdNetwork() {
        return defaultAdNetwork;
    }

    public String getDefaultEpisodeImage() {
        return defaultEpisodeImage;
    }

    public String getDefaultLinkUrl() {
        return defaultLinkUrl;
    }

    public String getDefaultNetworkAds() {
        return defaultNetworkAds;
    }

    /**
     * Assigns only this object's field; nothing in this class writes it back anywhere, and later
     * reads of this object return the new value.
     */
    public void setDefaultNetworkAds(String defaultNetworkAds) {
        this.defaultNetworkAds = defaultNetworkAds;
    }

    public String getDefaultRewardedNetwork() {
        return defaultRewardedNetwork;
    }

    public String getDefaultRewardedNetworkAds() {
        return defaultRewardedNetworkAds;
    }

    public String getDownloadMode() {
        return downloadMode;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public String getExtractorKey() {
        return extractorKey;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookInterstitialUnitId() {
        return facebookInterstitialUnitId;
    }

    public String getFacebookPlacementId() {
        return facebookPlacementId;
    }

    public String getGenresLinkUrl() {
        return genresLinkUrl;
    }

    public String getHostsApiKey() {
        return hostsApiKey;
    }

    public String getHostsToken() {
        return hostsToken;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInterstitialPlacement() {
        return interstitialPlacement;
    }

    public String getIronSourcePlacementId() {
        return ironSourcePlacementId;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronsourcePlacementName() {
        return ironsourcePlacementName;
    }

    public String getIronsourceRewardId() {
        return ironsourceRewardId;
    }

    public String getIronsourceRewardPlacement() {
        return ironsourceRewardPlacement;
    }

    public String getMenuLinkUrl() {
        return menuLinkUrl;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getRatingSource() {
        return ratingSource;
    }

    public String getResolverConfig() {
        return resolverConfig;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getRewardNetwork() {
        return rewardNetwork;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    public String getRewardedNetworkAds() {
        return rewardedNetworkAds;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public String getTrailerSource() {
        return trailerSource;
    }

    public String getUnityAdUnitId() {
        return unityAdUnitId;
    }

    public String getUnityAdsPlacementId() {
        return unityAdsPlacementId;
    }

    public String getUnityId() {
        return unityId;
    }

    public String getUnityInterstitialId() {
        return unityInterstitialId;
    }

    public String getUnityPlacement() {
        return unityPlacement;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getUnityRewardPlacement() {
        return unityRewardPlacement;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    /**
     * Overwrites only the reward placement read by getUnityRewardPlacementId(), not the similarly
     * named rewarded key.
     */
    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    public String getUnityRewardedPlacementId() {
        return unityRewardedPlacementId;
    }

    public String getUnityShowId() {
        return unityShowId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVungleId() {
        return vungleId;
    }

    public String getVungleAppId() {
        return vungleAppId;
    }

    public String getVungleInterstitialId() {
        return vungleInterstitialId;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacement() {
        return vungleRewardPlacement;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getWebviewAdsUrl() {
        return webviewAdsUrl;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityBannerPlacementId() {
        return unityBannerPlacementId;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    /** 1 when the user picks the player (the players sheet) before a stream plays. */
    public int getPlayerType() {
        // Returns the player_chooser key, the same field as getPlayerChooser(), and not
        // player_choice or player_mode.
        return playerChooser;
    }

    /** The header of the stream the player is about to play, kept by the screen that chose it. */
    public String getPlayerHeader() {
        return playerHeader;
    }

    public String getPlayerUserAgent() {
        return playerUserAgent;
    }

    /**
     * Replaces the backend's value on this object; nothing here restores it, so later reads of
     * this object see the set header.
     */
    public void setPlayerHeader(String playerHeader) {
        this.playerHeader = playerHeader;
    }

    public void setPlayerUserAgent(String playerUserAgent) {
        this.playerUserAgent = playerUserAgent;
    }

    public int getAdmobNative() {
        return admobNative;
    }

    public int getAdsBeforePlay() {
        return adsBeforePlay;
    }

    public int getAdsEnabled() {
        return adsEnabled;
    }

    /** The same flag, under the name the episode screen reads it by. */
    public int isAdsEnabled() {
        // Returns the int itself, not a boolean, so a test needs a comparison such as == 1.
        return adsEnabled;
    }

    public int getPlaybackMode() {
        return playbackMode;
    }

    public int getMediaSource() {
        return mediaSource;
    }

    public int getDownloadOptionsMode() {
        return downloadOptionsMode;
    }

    /**
     * The cast_session text, or null when the key is absent; the cast_option flag is a separate
     * field.
     */
    public String getSession() {
        return castSession;
    }

    /** The IronSource placement, under the name the series screen reads it by. */
    public String getIronSourceId() {
        // The same field as getIronSourcePlacementId(); the other keys of that network are not
        // consulted.
        return ironSourcePlacementId;
    }

    public int getApplovinNative() {
        return applovinNative;
    }

    public int getCastOption() {
        return castOption;
    }

    public int getEmailNoticeDisabled() {
        return emailNoticeDisabled;
    }

    public int getEmailVerify() {
        return emailVerify;
    }

    public int getEnableAccessCode() {
        return enableAccessCode;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public int getEnableExternalPlayers() {
        return enableExternalPlayers;
    }

    public int getEnableMediaStatus() {
        return enableMediaStatus;
    }

    public int getEnablePlayerChooser() {
        return enablePlayerChooser;
    }

    public int getEnableQualityChooser() {
        return enableQualityChooser;
    }

    public int getEnableReminder() {
        return enableReminder;
    }

    public int getEnableRewardedAds() {
        return enableRewardedAds;
    }

    public int getEnableWatchlistSync() {
        return enableWatchlistSync;
    }

    public int getEnableWebview() {
        return enableWebview;
    }

    public int getEpisodeWebview() {
        return episodeWebview;
    }

    public int getEpisodeWebviewEnabled() {
        return episodeWebviewEnabled;
    }

    public int getExternalPlayer() {
        return externalPlayer;
    }

    public int getExternalPlayerEnabled() {
        return externalPlayerEnabled;
    }

    public int getExternalPlayerMode() {
        return externalPlayerMode;
    }

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    public int getFlag() {
        return flag;
    }

    public int getLinkAdsRequired() {
        return linkAdsRequired;
    }

    public int getListSyncMode() {
        return listSyncMode;
    }

    public int getLiveQualitiesEnabled() {
        return liveQualitiesEnabled;
    }

    public int getMultiProfiles() {
        return multiProfiles;
    }

    public int getPlayerChoice() {
        return playerChoice;
    }

    public int getPlayerChoiceEnabled() {
        return playerChoiceEnabled;
    }

    public int getPlayerChoiceMode() {
        return playerChoiceMode;
    }

    public int getPlayerChooser() {
        return playerChooser;
    }

    public int getPlayerChooserMode() {
        return playerChooserMode;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public int getPlayerSelection() {
        return playerSelection;
    }

    public int getQualityPicker() {
        return qualityPicker;
    }

    public int getQualitySelection() {
        return qualitySelection;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public int getSeparateDownload() {
        return separateDownload;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public int getShowLabels() {
        return showLabels;
    }

    public int getStreamDialogMode() {
        return streamDialogMode;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public int getStreaming() {
        return streaming;
    }

    public int getStreamingMode() {
        return streamingMode;
    }

    public int getSuggestAuth() {
        return suggestAuth;
    }

    public int getUseAlternateLink() {
        return useAlternateLink;
    }

    public int getVideoAdsRequired() {
        return videoAdsRequired;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public Integer getAnime() {
        return anime;
    }

    /**
     * Declared after the getters, but Gson maps by the serialized name, not by position, so these
     * later keys parse like the ones above.
     */
    @SerializedName("autoplay_mode")
    @Expose
    private int autoPlayMode;

    /** 1: a title of the continue-watching list starts after the web page's countdown. */
    public int getAutoPlayMode() {
        return autoPlayMode;
    }

    /** The movie screen's source of trailers: the trailer_source setting. */
    public String getMovieDataSource() {
        // The same field as getTrailerSource(), not rating_source.
        return trailerSource;
    }

    /** 0: downloads are turned off (the enable_download setting). */
    public int getDownloadStatus() {
        // The same field as getEnableDownload(), so an absent enable_download key reads 0 here as
        // well.
        return enableDownload;
    }

    /**
     * An int that reads 0 when iptv_status is absent.
     */
    @SerializedName("iptv_status")
    @Expose
    private int iptvStatus;
    /**
     * Null when iptv_key is absent; nothing here checks it against iptv_status.
     */
    @SerializedName("iptv_key")
    @Expose
    private String iptvKey;

    /** 1: the movie screen asks whether a live channel carries the movie. */
    public int getIptvStatus() {
        return iptvStatus;
    }

    public String getIptvKey() {
        return iptvKey;
    }
}
