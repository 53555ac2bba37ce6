package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.Settings;
import downloads.DownloadDialog;
import downloads.DownloadParams;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import seasons.MediaSeasons;
import settings.AppSettings;

/**
 * The app's shared helpers: window bars, toolbar, images, sizes and counts, toasts, and the ways a
 * picked link is opened (the app's own player, an outside player app, the download dialog, a
 * details screen).
 *
 * The player and the details screens are started by class name, so these helpers build before the
 * screens do. The player gets the link as a PlaybackRequest under "easyplex_media_key" and the
 * title under "movie", as everywhere else in the app.
 */
public final class MediaUtils {

    /** Interstitials counted since the last one was shown; an ad network resets it when one opens. */
    public static int interstitialCounter;

    static final String PLAYER = "com.pritavan.ui.player.activities.EasyPlexMainPlayer";
    static final String MOVIE_DETAILS = "com.pritavan.ui.moviedetails.MovieDetailsActivity";
    static final String SERIE_DETAILS = "com.pritavan.ui.seriedetails.SerieDetailsActivity";
    static final String ANIME_DETAILS = "com.pritavan.ui.animes.AnimeDetailsActivity";
    static final String STREAMING_DETAILS = "com.pritavan.ui.streaming.StreamingetailsActivity";

    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_CASTER = "com.instantbits.cast.webvideo";

    // The type a PlaybackRequest carries: a movie, a serie episode, an anime episode, a live channel.
    static final String TYPE_MOVIE = "0";
    static final String TYPE_SERIE = "1";
    static final String TYPE_ANIME = "anime";
    static final String TYPE_STREAMING = "streaming";

    private MediaUtils() {
    }

    // ---- Window and toolbar ----

    /**
     * Colours the status bar; when drawBehind is true the screen is laid out under it, so a
     * transparent colour (0) shows the screen's own top.
     */
    public static void applyStatusBar(Activity activity, boolean drawBehind, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (drawBehind) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /** Gives the navigation bar the screen's background colour (black when the theme has none). */
    public static void applyNavigationBar(Activity activity) {
        TypedArray values = activity.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        int color = values.getColor(0, Color.BLACK);
        values.recycle();
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    /** Hides the status bar for a full-screen page. */
    public static void hideStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** Makes the toolbar the action bar, with the screen's title and an up arrow that goes back. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(activity.getTitle());
        }
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * As above for a details screen whose toolbar sits in a collapsing app bar: the title shows
     * only once the header has scrolled away. A null app bar keeps the title always shown.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        setupToolbar(activity, toolbar);
        if (appBar == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayShowTitleEnabled(false);
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) -> {
            boolean collapsed = bar.getTotalScrollRange() + offset <= 0;
            actionBar.setDisplayShowTitleEnabled(collapsed);
        });
    }

    // ---- Sizes, counts, text ----

    /** dp to pixels on this screen, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The spacing between grid cells, given in dp. */
    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** The divider height between list rows, given in dp. */
    public static int createDivider(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** True for right-to-left languages (Arabic, Hebrew...). */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The average of the four rating bars. While the user is still rating (onlyRated true) the bars
     * left at 0 are not counted; a submitted rating counts all four.
     */
    public static float computeAverage(float first, float second, float third, float fourth, boolean onlyRated) {
        float[] bars = {first, second, third, fourth};
        float sum = 0;
        int count = 0;
        for (float bar : bars) {
            if (!onlyRated || bar > 0) {
                sum += bar;
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    public static float computeRating(float first, float second, float third, float fourth, boolean onlyRated) {
        return computeAverage(first, second, third, fourth, onlyRated);
    }

    /** A byte count for people: 1536 gives "1.5 KiB", or "1.5 kB" in SI units (1000s). */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    public static String formatFileSize(long bytes, boolean si) {
        return formatSize(bytes, si);
    }

    /** A view count for people: 950 stays "950", 1200 gives "1.2K", 3400000 gives "3.4M". */
    public static String formatViews(Integer views) {
        long count = views == null ? 0 : views;
        if (count < 1000) {
            return String.valueOf(count);
        }
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", count / Math.pow(1000, exp), "KMBT".charAt(exp - 1));
    }

    public static String formatCount(Integer count) {
        return formatViews(count);
    }

    // ---- Device and user ----

    /**
     * This device's id: the system's Android id, or an id made once and kept in the app's
     * preferences when the system has none.
     */
    public static String getDeviceId(Context context) {
        String id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /**
     * Whose saved positions apply here: the signed-in account's id, or this device's id for a
     * guest.
     */
    public static String getUserKey(Context context) {
        String userId = store(context).getUser().getId();
        return TextUtils.isEmpty(userId) ? getDeviceId(context) : userId;
    }

    /**
     * The file a picked Uri stands for: its path for a file Uri, the name the provider gives for a
     * content Uri, else the Uri itself.
     */
    public static String resolveUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int data = cursor.getColumnIndex("_data");
                    if (data >= 0 && cursor.getString(data) != null) {
                        return cursor.getString(data);
                    }
                    int name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (name >= 0 && cursor.getString(name) != null) {
                        return cursor.getString(name);
                    }
                }
            } catch (RuntimeException e) {
                // a provider that refuses the query leaves the Uri as it is
            }
        }
        return uri.toString();
    }

    // ---- Images and messages ----

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).centerCrop().into(view);
    }

    /** The app's logo: the image the backend settings name, else the launcher icon. */
    public static void loadLogo(Context context, ImageView view) {
        String url = store(context).getSettings().getImageUrl();
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    public static void loadAppLogo(Context context, ImageView view) {
        loadLogo(context, view);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    // ---- A serie or anime episode in the app's player ----

    public static void playEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void launchEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void openEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void openEpisodeLink(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void openStream(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void openStreamInPlayer(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void playEpisodeFromList(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void playEpisodeLink(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void playSeasonEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void playSerieEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void startEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void startEpisodeLink(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void startEpisodeStream(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void startSeasonStream(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void startSerieStream(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void startStream(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void streamEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void launchMedia(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_SERIE);
    }

    public static void playAnimeEpisode(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_ANIME);
    }

    public static void openAnimeInPlayer(Context context, String url, Episode episode, AppSettings settings) {
        playEpisodeInApp(context, url, episode, null, settings, TYPE_ANIME);
    }

    /**
     * The full form: with episodeMode the episode is played as an episode of media; without it the
     * link is played as the media itself (or as a bare link when there is no media).
     */
    public static void playEpisode(Context context, String url, MediaItem media, AppSettings settings, Episode episode, boolean episodeMode) {
        if (episodeMode && episode != null) {
            playEpisodeInApp(context, url, episode, media, settings, TYPE_SERIE);
        } else {
            playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
        }
    }

    public static void launchAction(Context context, String url, MediaItem media, AppSettings settings, Episode episode, boolean episodeMode) {
        playEpisode(context, url, media, settings, episode, episodeMode);
    }

    /** The same with no media; account is the signed-in account's store, the same store here. */
    public static void launchPlayer(Context context, String url, AppSettings settings, AppSettings account, Episode episode, boolean episodeMode) {
        playEpisode(context, url, null, settings, episode, episodeMode);
    }

    public static void openEpisode(Context context, String url, AppSettings settings, AppSettings account, Episode episode, boolean episodeMode) {
        playEpisode(context, url, null, settings, episode, episodeMode);
    }

    // ---- A movie, a serie or a channel in the app's player ----

    public static void launchMedia(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void launchExtra(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void launchOption(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void launchPlayer(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void launchStream(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void openMedia(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void openMediaLink(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playMedia(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playMediaItem(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playStream(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playStreamLink(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playStreamMedia(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playStreamOption(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void startMedia(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void startMediaLink(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void startMediaStream(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void streamMedia(Context context, String url, MediaItem media, AppSettings settings) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    /** A serie's link: played as the episode that holds it, or as the serie when none does. */
    public static void playSerieLink(Context context, String url, MediaItem serie, AppSettings settings) {
        Episode episode = findEpisode(serie, url);
        if (episode != null) {
            playEpisodeInApp(context, url, episode, serie, settings, TYPE_SERIE);
        } else {
            playMediaInApp(context, url, serie, null, settings, TYPE_SERIE);
        }
    }

    public static void openSerieLink(Context context, String url, MediaItem serie, AppSettings settings) {
        playSerieLink(context, url, serie, settings);
    }

    public static void launchSearch(Context context, MediaItem media, AppSettings settings, String url) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playMediaLink(Context context, MediaItem media, AppSettings settings, String url) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void playMovie(Context context, MediaItem media, AppSettings settings, String url) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    public static void startMediaPlayer(Context context, MediaItem media, AppSettings settings, String url) {
        playMediaInApp(context, url, media, null, settings, TYPE_MOVIE);
    }

    /** A live channel's link. */
    public static void startStreaming(Context context, MediaItem media, AppSettings settings, String url) {
        playMediaInApp(context, url, media, null, settings, TYPE_STREAMING);
    }

    // ---- One of a title's videos in the app's player ----

    public static void playEpisodeItem(Context context, String url, MediaItem media, EpisodeItem video) {
        playMediaInApp(context, url, media, video, store(context), TYPE_MOVIE);
    }

    public static void playEpisodeLink(Context context, String url, MediaItem media, EpisodeItem video) {
        playMediaInApp(context, url, media, video, store(context), TYPE_MOVIE);
    }

    public static void startEpisodeItemStream(Context context, String url, MediaItem media, EpisodeItem video) {
        playMediaInApp(context, url, media, video, store(context), TYPE_MOVIE);
    }

    public static void playMovieVideo(Context context, String url, MediaItem media, EpisodeItem video) {
        playMediaInApp(context, url, media, video, store(context), TYPE_MOVIE);
    }

    public static void startPlayer(Context context, MediaItem media, String url, EpisodeItem video) {
        playMediaInApp(context, url, media, video, store(context), TYPE_MOVIE);
    }

    /** server names the source the user picked; it wins over the one the video names. */
    public static void startStreamPlayer(Context context, MediaItem media, String url, String server, EpisodeItem video) {
        startPlayer(context, playbackRequest(url, media, video, TYPE_MOVIE, server), media);
    }

    /** A video with no title around it: an episode row of the latest list. */
    public static void openEpisodeInPlayer(Context context, String url, EpisodeItem video, AppSettings settings) {
        keepStreamHeaders(settings, video.getHeader(), video.getUserAgent());
        playMediaInApp(context, url, null, video, settings, TYPE_SERIE);
    }

    /** The same for an episode that comes as a title (a latest episode's quality list). */
    public static void openEpisodeInPlayer(Context context, String url, MediaItem media, AppSettings settings) {
        keepStreamHeaders(settings, media.getHeader(), media.getUserAgent());
        playMediaInApp(context, url, media, null, settings, TYPE_SERIE);
    }

    /** A link of the given season: played as the episode that holds it, or as the serie. */
    public static void openSerieInPlayer(Context context, String url, MediaItem serie, MediaSeasons season) {
        Episode episode = findEpisode(season.getEpisodes(), url);
        if (episode != null) {
            playEpisodeInApp(context, url, episode, serie, store(context), TYPE_SERIE);
        } else {
            playMediaInApp(context, url, serie, null, store(context), TYPE_SERIE);
        }
    }

    /** A trailer plays in the app's player as a short movie. */
    public static void playTrailer(Context context, String key, String title, String image, AppSettings settings, String trailerUrl) {
        String link = TextUtils.isEmpty(trailerUrl) ? key : trailerUrl;
        if (TextUtils.isEmpty(link)) {
            ToastUtils.showTrailerUnavailable(context);
            return;
        }
        PlaybackRequest request = PlaybackRequest.create(
                null, null, null, TYPE_MOVIE, title, link, image, null, null, null, null, null, null, null,
                Integer.valueOf(0), null, null, 0, image, image, 0, 0, null, title, 0f, null, null, null);
        startPlayer(context, request, null);
    }

    // ---- Outside apps ----

    /** VLC, with the video's own headers; its store page when VLC is missing. */
    public static void openInVlc(Context context, String url, MediaItem media, EpisodeItem video) {
        openInOutsideApp(context, VLC, url, media.getTitle(), media.getPosterPath(),
                video == null ? null : video.getUserAgent(), video == null ? null : video.getHeader());
    }

    public static void openInMxPlayer(Context context, String url, Episode episode, AppSettings settings) {
        openEpisodeOutside(context, MX_PLAYER, url, episode, settings);
    }

    /** Web Video Caster, which sends the link to a TV. */
    public static void castEpisode(Context context, String url, Episode episode, AppSettings settings) {
        openEpisodeOutside(context, WEB_CASTER, url, episode, settings);
    }

    public static void openWebCaster(Context context, MediaItem media, AppSettings settings, String url) {
        openInOutsideApp(context, WEB_CASTER, url, media.getTitle(), media.getPosterPath(), userAgent(settings), media.getHeader());
    }

    /** Any video app the user picks. */
    public static void playEpisodeExternally(Context context, String url, Episode episode, AppSettings settings) {
        openEpisodeOutside(context, null, url, episode, settings);
    }

    public static void openStreamExternally(Context context, String url, Episode episode, AppSettings settings) {
        openEpisodeOutside(context, null, url, episode, settings);
    }

    // ---- Downloads ----

    public static void downloadEpisode(Context context, String url, Episode episode, AppSettings settings) {
        StreamLink stream = findStream(episode, url);
        download(context, url, TYPE_SERIE, episode.getName(), String.valueOf(episode.getId()), episode.getStillPath(),
                stream != null && !TextUtils.isEmpty(stream.getUserAgent()) ? stream.getUserAgent() : userAgent(settings),
                stream == null ? null : stream.getHeader());
    }

    public static void launchDownload(Context context, String url, Episode episode, AppSettings settings) {
        downloadEpisode(context, url, episode, settings);
    }

    /** Downloads the title's own link under the given name. */
    public static void startDownload(Context context, String name, MediaItem media, AppSettings settings) {
        String agent = TextUtils.isEmpty(media.getUserAgent()) ? userAgent(settings) : media.getUserAgent();
        download(context, media.getLink(), TYPE_MOVIE, name, media.getId(), media.getBackdropPath(), agent, media.getHeader());
    }

    // ---- Details screens ----

    /** The details screen of the item: "serie", "anime", "streaming", else a movie's. */
    public static void openDetails(Context context, MediaItem media, AppSettings settings, String type) {
        String screen;
        if ("serie".equals(type) || TYPE_SERIE.equals(type)) {
            screen = SERIE_DETAILS;
        } else if (TYPE_ANIME.equals(type)) {
            screen = ANIME_DETAILS;
        } else if (TYPE_STREAMING.equals(type)) {
            screen = STREAMING_DETAILS;
        } else {
            screen = MOVIE_DETAILS;
        }
        Intent intent = new Intent().setClassName(context, screen);
        intent.putExtra("movie", media);
        start(context, intent);
    }

    public static void openMedia(Context context, MediaItem media, AppSettings settings, String type) {
        openDetails(context, media, settings, type);
    }

    // ---- Workers ----

    /**
     * Plays an episode's link in the app's player. The link's own headers are kept in the stored
     * settings first, where the player reads them.
     */
    static void playEpisodeInApp(Context context, String url, Episode episode, MediaItem media, AppSettings settings, String type) {
        StreamLink stream = findStream(episode, url);
        if (stream != null) {
            keepStreamHeaders(settings, stream.getHeader(), stream.getUserAgent());
        }
        String title = episode.getName();
        String number = episode.getEpisodeNumber();
        String id = String.valueOf(episode.getId());
        // The serie or anime and the season that hold the episode, so that the player loads the season.
        String titleId = media == null ? id : media.getId();
        MediaSeasons season = seasonOf(media, episode);
        String seasonId = season != null ? String.valueOf(season.getId()) : media == null || media.getSeasonId() == 0 ? null : String.valueOf(media.getSeasonId());
        PlaybackRequest request = PlaybackRequest.create(
                titleId, stream == null ? null : stream.getSubtitleUrl(), stream == null ? null : stream.getServer(), type, title, url, episode.getStillPath(), null,
                parseInt(number), season == null ? null : season.getSeasonNumber(), id, seasonId, episode.getName(), episode.getAirDate(), Integer.valueOf(0), titleId, null,
                stream == null ? 0 : stream.getHls(), episode.getBackdropPath(), episode.getPoster(),
                episode.getSkipStart() == null ? 0 : episode.getSkipStart().intValue(),
                episode.getSkipEnd() == null ? 0 : episode.getSkipEnd().intValue(),
                null, media == null ? title : media.getTitle(), parseFloat(episode.getVoteAverage()),
                stream == null ? null : stream.getDrmUuid(), stream == null ? null : stream.getDrmLicenseUri(),
                stream == null ? null : stream.getDrmKey());
        startPlayer(context, request, media);
    }

    /** Plays a title's link (or one of its videos) in the app's player. */
    static void playMediaInApp(Context context, String url, MediaItem media, EpisodeItem video, AppSettings settings, String type) {
        if (video != null) {
            keepStreamHeaders(settings, video.getHeader(), video.getUserAgent());
        } else if (media != null) {
            keepStreamHeaders(settings, media.getHeader(), media.getUserAgent());
        }
        startPlayer(context, playbackRequest(url, media, video, type, null), media);
    }

    private static PlaybackRequest playbackRequest(String url, MediaItem media, EpisodeItem video, String type, String server) {
        if (media == null) {
            media = new MediaItem();
        }
        String id = media.getId();
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        String image = media.getPosterPath();
        int hls = media.getStreamType() == null ? 0 : media.getStreamType().intValue();
        if (video != null) {
            if (id == null) {
                id = video.getEpisodeId() != null ? video.getEpisodeId() : String.valueOf(video.getId());
            }
            if (title == null) {
                title = video.getName();
            }
            if (image == null) {
                image = video.getImage();
            }
            if (server == null) {
                server = video.getServer();
            }
            hls = video.getHls();
        } else if (server == null) {
            server = media.getServer();
        }
        return PlaybackRequest.create(
                id, video == null ? null : video.getSubtitleUrl(), server, type, title, url, image, null,
                media.getEpisodeNumber(), media.getSeasonNumber() == null ? null : String.valueOf(media.getSeasonNumber()),
                media.getEpisodeId() == null ? null : String.valueOf(media.getEpisodeId()), null, media.getEpisodeName(),
                media.getReleaseDate(), Integer.valueOf(0), null, media.getPremium(), hls, media.getBackdropPath(), media.getPosterPath(),
                media.getIntroStart() == null ? 0 : media.getIntroStart().intValue(),
                media.getIntroEnd() == null ? 0 : media.getIntroEnd().intValue(),
                media.getCategory(), media.getName(), media.getVoteAverage(),
                video == null ? null : video.getDrmUuid(), video == null ? null : video.getDrmLicenseUri(), media.getDrmKey());
    }

    private static void startPlayer(Context context, Parcelable request, MediaItem media) {
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra("easyplex_media_key", request);
        if (media != null) {
            intent.putExtra("movie", media);
        }
        start(context, intent);
    }

    static void openEpisodeOutside(Context context, String app, String url, Episode episode, AppSettings settings) {
        StreamLink stream = findStream(episode, url);
        String agent = stream != null && !TextUtils.isEmpty(stream.getUserAgent()) ? stream.getUserAgent() : userAgent(settings);
        openInOutsideApp(context, app, url, episode.getName(), episode.getStillPath(), agent,
                stream == null ? null : stream.getReferer());
    }

    /**
     * Hands the link to another app with title, poster and request headers (under both the
     * standard key and "headers", which some players read instead). A named app that is not
     * installed opens its store page; with no app named the user picks one.
     */
    /** A picked quality in the outside app named by its package, with the stream's kept headers. */
    public static void startStream(Context context, String app, String url, String title) {
        openInOutsideApp(context, app, url, title, null, PlayerConfig.userAgent(), PlayerConfig.header());
    }

    public static void openInOutsideApp(Context context, String app, String url, String title, String poster, String userAgent, String referer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        if (app != null) {
            intent.setPackage(app);
        }
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        if (!TextUtils.isEmpty(userAgent)) {
            headers.putString("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(referer)) {
            headers.putString("Referer", referer);
        }
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            start(context, app == null ? Intent.createChooser(intent, title) : intent);
        } catch (ActivityNotFoundException e) {
            if (app != null) {
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
            }
        }
    }

    /**
     * Opens the app's download dialog for the link, unless one is already showing. The name gives
     * the file name (letters, digits, '_' and '-' only); what is left unset is the dialog's default.
     */
    private static void download(Context context, String url, String type, String name, String mediaId, String backdrop, String userAgent, String referer) {
        // Throws ClassCastException unless the context is a FragmentActivity.
        FragmentManager fragments = ((FragmentActivity) context).getSupportFragmentManager();
        if (fragments.findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        DownloadParams params = new DownloadParams();
        params.url = url;
        params.type = type;
        params.fileName = name == null ? null : name.replaceAll("[^a-zA-Z0-9_-]", "");
        params.userAgent = TextUtils.isEmpty(userAgent) ? null : userAgent;
        params.referer = TextUtils.isEmpty(referer) ? null : referer;
        params.mediaId = mediaId;
        params.mediaName = name;
        params.mediaBackdrop = backdrop;
        DownloadDialog.newInstance(params).show(fragments, "add_download_dialog");
    }

    private static void keepStreamHeaders(AppSettings settings, String header, String userAgent) {
        if (settings == null || (TextUtils.isEmpty(header) && TextUtils.isEmpty(userAgent))) {
            return;
        }
        Settings values = settings.getSettings();
        if (!TextUtils.isEmpty(header)) {
            values.setPlayerHeader(header);
        }
        if (!TextUtils.isEmpty(userAgent)) {
            values.setPlayerUserAgent(userAgent);
        }
        settings.saveSettings(values);
    }

    private static String userAgent(AppSettings settings) {
        return settings == null ? null : settings.getSettings().getUserAgent();
    }

    private static StreamLink findStream(Episode episode, String url) {
        if (episode == null || episode.getVideos() == null || url == null) {
            return null;
        }
        for (StreamLink stream : episode.getVideos()) {
            if (url.equals(stream.getLink())) {
                return stream;
            }
        }
        return null;
    }

    private static Episode findEpisode(MediaItem serie, String url) {
        if (serie == null || serie.getSeasons() == null) {
            return null;
        }
        for (MediaSeasons season : serie.getSeasons()) {
            Episode episode = findEpisode(season.getEpisodes(), url);
            if (episode != null) {
                return episode;
            }
        }
        return null;
    }

    private static MediaSeasons seasonOf(MediaItem title, Episode episode) {
        for (MediaSeasons season : title == null || title.getSeasons() == null ? java.util.Collections.<MediaSeasons>emptyList() : title.getSeasons()) {
            if (season.getEpisodes() != null && season.getEpisodes().contains(episode)) {
                return season;
            }
        }
        return null;
    }

    private static Episode findEpisode(List<Episode> episodes, String url) {
        if (episodes == null) {
            return null;
        }
        for (Episode episode : episodes) {
            if (findStream(episode, url) != null) {
                return episode;
            }
        }
        return null;
    }

    /** From a screen the new one joins its task; from elsewhere it needs a task of its own. */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static AppSettings store(Context context) {
        return AppSettings.current != null ? AppSettings.current : new AppSettings(context);
    }

    private static Integer parseInt(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static float parseFloat(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * A details screen's interstitial: the one the screen holds is shown, or else one is loaded
     * for the settings' AdMob unit and shown once loaded, while the screen is still open.
     */
    public static void loadInterstitial(AppSettings settings, final Activity activity,
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            return;
        }
        String unit = settings.getSettings() != null ? settings.getSettings().getAdmobInterstitialUnitId() : null;
        if (TextUtils.isEmpty(unit)) {
            return;
        }
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unit,
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        if (!activity.isFinishing()) {
                            ad.show(activity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                    }
                });
    }

    /**
     * A details screen's banner row. No banner network is part of the build, so the row is shown
     * only when the settings name a banner placement, and hidden otherwise; the container given
     * (or the screen's banner_container) is the row.
     */
    public static void loadBanner(AppSettings settings, Activity activity, View container,
            Object binding, Object nativeContainer, Object mrecContainer) {
        View row = container != null ? container : activity.findViewById(com.pritavan.R.id.banner_container);
        if (row == null) {
            return;
        }
        String placement = settings.getSettings() != null ? settings.getSettings().getUnityBannerPlacementId() : null;
        row.setVisibility(TextUtils.isEmpty(placement) ? View.GONE : View.VISIBLE);
    }
}
