/*
 * Shows the featured titles as a horizontal row of cards, loaded once each time the view is
 * created, and routes each card's buttons to the title's details, the user's list or playback.
 * onCreate injects dependencies and copies the single settings object into several fields.
 * onViewCreated builds the loader dialog, cast helper and adapter, then requests the featured feed
 * and swaps the result into items before refreshing the adapter. EpisodePresenter binds one card;
 * its play button shows the loader, loads the serie by id and passes the result to
 * EpisodeLoadObserver, and the helpers hide the loader before opening the player, the details
 * screen or a cast session. Every subscription goes into one CompositeDisposable, which
 * onDestroyView clears.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.episodes.Episode;
import app.featured.CommentItem;
import app.media.MediaItem;
import app.models.HomeResponse;
import data.AnimeRepository;
import data.authRepository;
import databinding.FragmentEpisodeBinding;
import databinding.ItemFeaturedEpisodeBinding;
import injection.Injector;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.MediaEntry;
import playback.PlaybackRequest;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import seasons.MediaSeasons;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;

/**
 * The featured titles as a list of cards: each card shows the title's picture and name, with an
 * info button (its details), a play button and a button that puts it on the user's list. Playing
 * goes through the play rules of the title's kind.
 */
public class EpisodeFragment extends Fragment {

    // Filled by Injector.
    public AppSettings settings;
    public AnimeRepository animeRepository;
    public authRepository authRepository;
    public data.repository repository;

    // The one settings store, under the names the cards read it by.
    public AppSettings preference;
    public AppSettings preferences;
    public AppSettings deviceState;
    public AppSettings userPrefs;
    /**
     * Set in onCreate to a lambda returning adStore, so every get() returns this fragment's one
     * AdStore instance.
     */
    public Provider<AdStore> adManager;
    public final AdStore adStore = new AdStore();

    public Context context;
    public FragmentEpisodeBinding binding;
    /**
     * Holds the feed subscription and every list-change subscription; clear() disposes them but
     * keeps the container usable, so a recreated view can add new ones.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Backing list for FeaturedAdapter, read by position; it changes only on the main thread and
     * is followed by notifyDataSetChanged so the adapter never sees a stale size.
     */
    public final List<CommentItem> items = new ArrayList<>();
    /** Shown while a title is loaded before it plays. */
    public Dialog loader;
    /**
     * True when the stored auth holds any non-null token, computed once per view creation.
     */
    public boolean loggedIn;
    public CastPlayerHelper castHelper;
    public String categoryName;
    public MediaEntry mediaEntry;
    public PlaybackRequest playbackRequest;
    public PlaybackRequest request;
    /** The title the player shows while it starts. */
    public String startPosition;
    public String extra;
    public CountDownTimer loaderTimer;
    public CountDownTimer subscription;
    /** The webview page before a serie plays is loaded once per dialog, not on every tick. */
    public boolean webViewLoaded;
    public AppSettings settingsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so settings is already set when the aliases below copy it; copying
        // before injection would leave every alias null.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        preference = settings;
        preferences = settings;
        deviceState = settings;
        userPrefs = settings;
        settingsManager = settings;
        // A Provider whose get() always hands back the same adStore.
        adManager = () -> adStore;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_episode, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        // getAuth() must return an object here; only the token inside it may be null.
        loggedIn = settings.getAuth().getToken() != null;
        castHelper = new CastPlayerHelper(context);
        loader = new Dialog(context);
        // A bare ProgressBar dialog, created once per view and dismissed in onDestroyView so it
        // does not outlive the view.
        loader.setContentView(new android.widget.ProgressBar(context));
        binding.featuredList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.featuredList.setAdapter(new FeaturedAdapter());
        // Work runs on the io scheduler and results come back on the main thread, which onSuccess
        // needs because it touches the list view.
        animeRepository.service.getFeatured(null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.SingleObserver<HomeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the request lets onDestroyView cancel it, so onSuccess
                        // cannot reach a binding whose view is gone.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(HomeResponse home) {
                        // Clearing first makes a repeated load replace the cards instead of
                        // appending; a null featured list leaves the row empty.
                        items.clear();
                        if (home.getFeatured() != null) {
                            items.addAll(home.getFeatured());
                        }
                        binding.featuredList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure items keep their previous content and only a toast appears.
                        ToastUtils.showError(context);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending feed request and any list change still in flight before the view goes
        // away.
        disposables.clear();
        if (loader != null) {
            loader.dismiss();
        }
        super.onDestroyView();
    }

    /** The rewarded ad the watch-list sync waits for. */
    public static final class AdStore {
        public RewardedAd rewardedAd;

        public RewardedAd getRewardedAd() {
            return rewardedAd;
        }
    }

    /**
     * An inner class, so it reads the fragment's own items list directly.
     */
    final class FeaturedAdapter extends RecyclerView.Adapter<EpisodePresenter> {
        @Override
        public EpisodePresenter onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemFeaturedEpisodeBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_featured_episode, parent, false, null);
            // The presenter is a static nested class, so the fragment is passed in explicitly.
            return new EpisodePresenter(EpisodeFragment.this, row);
        }

        @Override
        public void onBindViewHolder(EpisodePresenter holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** One featured card. */
    public static final class EpisodePresenter extends RecyclerView.ViewHolder {

        /**
         * fragment, owner and this$0 all hold the same reference set in the constructor.
         */
        public final EpisodeFragment fragment;
        /** The same fragment, under the name the cast and player rows use. */
        public final EpisodeFragment owner;
        public final EpisodeFragment this$0;
        public final ItemFeaturedEpisodeBinding binding;

        public EpisodePresenter(EpisodeFragment fragment, ItemFeaturedEpisodeBinding binding) {
            super(binding.getRoot());
            this.fragment = fragment;
            this.owner = fragment;
            this.this$0 = fragment;
            this.binding = binding;
        }

        void bind(CommentItem item) {
            binding.featuredTitle.setText(item.getTitle());
            MediaUtils.loadImage(fragment.context, binding.featuredImage, item.getPoster());
            // The two listeners differ only in the last argument: 0 on the info button, 1 on the
            // watchlist button.
            binding.infoButton.setOnClickListener(new EpisodeActionListener(this, item, 0));
            binding.watchlistButton.setOnClickListener(new EpisodeActionListener(this, item, 1));
            // Listeners are replaced on every bind, so a recycled card never acts on the item it
            // showed before.
            binding.playButton.setOnClickListener(v -> play(item));
        }

        /** Loads the featured serie and plays it behind the play rules (EpisodeLoadObserver). */
        void play(CommentItem item) {
            // The loader is shown before the request; playEpisode, handleMedia and openWithType
            // each hide it as their first step.
            fragment.loader.show();
            // The numeric id is turned into the string the repository takes.
            fragment.repository.getSerie(String.valueOf(item.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .subscribe(new EpisodeLoadObserver(this));
        }

        /** Plays the first episode of a serie's first season. */
        public void playEpisode(MediaItem serie) {
            // Hidden before the checks, so the loader also closes when the title ends in the
            // no-streams toast.
            fragment.loader.hide();
            if (serie.getSeasons() == null || serie.getSeasons().isEmpty()) {
                ToastUtils.showNoStreams(fragment.context);
                return;
            }
            MediaSeasons season = serie.getSeasons().get(0);
            List<Episode> episodes = season.getEpisodes();
            // Only the first season's first episode is tried: a serie whose first episode has no
            // videos shows the toast even if later episodes have some.
            if (episodes == null || episodes.isEmpty() || episodes.get(0).getVideos() == null || episodes.get(0).getVideos().isEmpty()) {
                ToastUtils.showNoStreams(fragment.context);
                return;
            }
            // The first video's link is played, with the serie and season handed to the player
            // alongside it.
            MediaUtils.openSerieInPlayer(fragment.context, episodes.get(0).getVideos().get(0).getLink(), serie, season);
        }

        /** Plays a title's own link, or its first video. */
        public void handleMedia(MediaItem media) {
            fragment.loader.hide();
            // A non-empty own link wins; with no own link but videos [v1, v2], v1's link is used;
            // with neither, link is null.
            String link = !TextUtils.isEmpty(media.getLink()) ? media.getLink()
                    : media.getVideos() != null && !media.getVideos().isEmpty() ? media.getVideos().get(0).getLink() : null;
            // Also catches a first video whose link is empty.
            if (TextUtils.isEmpty(link)) {
                ToastUtils.showNoStreams(fragment.context);
                return;
            }
            // The settings go to the player along with the link and the title.
            MediaUtils.playMedia(fragment.context, link, media, fragment.settings);
        }

        // After a rewarded ad: the title of each kind continues.
        public void playMovie(MediaItem media) {
            handleMedia(media);
        }

        /** After the webview wait: the serie plays as from its play button. */
        public void startSerie(MediaItem serie) {
            playEpisode(serie);
        }

        /**
         * Like startSerie, it uses the play button's rules, so a change to playEpisode affects all
         * three paths.
         */
        public void playSerie(MediaItem media) {
            playEpisode(media);
        }

        /**
         * Anime and streaming titles do not play here; they open the details screen for their
         * kind.
         */
        public void playAnime(MediaItem media) {
            openWithType(media, this, "anime");
        }

        public void playStreaming(MediaItem media) {
            openWithType(media, this, "streaming");
        }

        public void castEpisode(Episode episode, CastSession session, String url, MediaItem media) {
            // Passes the episode name, the title's name and its poster path along with the
            // resolved url.
            SerieDetailsActivity.castLink(session, episode.getName(), media.getName(), media.getPosterPath(), url);
        }

        public void startCastPlayback(Episode episode, CastSession session, String url, MediaItem media) {
            // Identical to castEpisode; both names lead to the same cast call.
            castEpisode(episode, session, url, media);
        }

        /** The details screen of the title's kind. */
        public static void openWithType(MediaItem media, EpisodePresenter presenter, String type) {
            presenter.fragment.loader.hide();
            MediaUtils.openDetails(presenter.fragment.context, media, presenter.fragment.settings, type);
        }

        /** Plays a title of the given kind: a movie's link, a serie's first episode, else its details. */
        public static void startPlayback(MediaItem media, EpisodePresenter presenter, String type) {
            // The comparisons are exact and case-sensitive, so "Movie" or a null type falls
            // through to the details screen under that type.
            if ("movie".equals(type)) {
                presenter.handleMedia(media);
            } else if ("serie".equals(type)) {
                presenter.playEpisode(media);
            } else {
                openWithType(media, presenter, type);
            }
        }

        /**
         * The resolver's answer for the first episode of a featured serie: cast when a device is
         * connected, else the app's player, on the first quality.
         */
        public static final class PresenterCallback implements CastPlayerHelper.CastSourceCallback {
            public final EpisodePresenter presenter;
            public final CastSession castSession;
            public final MediaItem media;
            public final int position;
            public final String label;
            public final String slug;
            public final Integer episodeId;
            public final String seasonTitle;
            public final String episodeNumber;
            public final String seasonNumber;
            public final String episodeTitle;
            public final String seasonName;
            public final String number;
            public final String key;
            public final Integer size;
            public final Integer length;
            public final float rating;

            public PresenterCallback(EpisodePresenter presenter, CastSession castSession, MediaItem media, int position,
                                     String label, String slug, Integer episodeId, String seasonTitle, String episodeNumber,
                                     String seasonNumber, String episodeTitle, String seasonName, String number, String key,
                                     Integer size, Integer length, float rating) {
                this.presenter = presenter;
                this.castSession = castSession;
                this.media = media;
                this.position = position;
                this.label = label;
                this.slug = slug;
                this.episodeId = episodeId;
                this.seasonTitle = seasonTitle;
                this.episodeNumber = episodeNumber;
                this.seasonNumber = seasonNumber;
                this.episodeTitle = episodeTitle;
                this.seasonName = seasonName;
                this.number = number;
                this.key = key;
                this.size = size;
                this.length = length;
                this.rating = rating;
            }

            @Override
            public void onSourcesResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                // A null or empty quality list is handled as a resolver error: a toast and no
                // playback.
                if (qualities == null || qualities.isEmpty()) {
                    onError();
                    return;
                }
                // Expects the media to have a first season that has a first episode, the same one
                // playEpisode would pick.
                MediaSeasons season = media.getSeasons().get(0);
                Episode episode = season.getEpisodes().get(0);
                // The first quality is played whatever multipleQualities says.
                String url = qualities.get(0).url;
                // Casting happens only with a session that is present and connected; otherwise the
                // app's own player opens.
                if (castSession != null && castSession.isConnected()) {
                    presenter.castEpisode(episode, castSession, url, media);
                } else {
                    MediaUtils.openSerieInPlayer(presenter.fragment.context, url, media, season);
                }
            }

            @Override
            public void onError() {
                ToastUtils.showNoStreams(presenter.fragment.context);
            }
        }

        /** The answer to a change of the online list: a toast with the message, or the error. */
        public static class ListChangeObserver implements Observer<Object> {
            public final EpisodePresenter holder;
            /** The toast's string resource once the server answers. */
            public final int message;

            public ListChangeObserver(EpisodePresenter holder, int message) {
                this.holder = holder;
                this.message = message;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Added to the fragment's disposables, so a list change still in flight is
                // cancelled with the view.
                holder.fragment.disposables.add(d);
            }

            @Override
            public void onNext(Object answer) {
                // A toast with the fixed message appears for each emitted answer; the answer's
                // content is not read.
                Toast.makeText(holder.fragment.context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showError(holder.fragment.context);
            }

            /**
             * Nothing to do on completion, since onNext already showed the toast.
             */
            @Override
            public void onComplete() {
            }
        }

        /** The answer to taking the title off the online list. */
        public static final class SubscribeObserver extends ListChangeObserver {

            public SubscribeObserver(EpisodePresenter holder) {
                // Only the message differs from the base class: the removed-from-list string.
                super(holder, R.string.removed_mylist);
            }
        }

        /** The answer to putting the title on the online list. */
        public static final class AddWatchlistObserver extends ListChangeObserver {

            public AddWatchlistObserver(EpisodePresenter holder) {
                // Only the message differs from the base class: the added-to-list string.
                super(holder, R.string.added_mylist);
            }
        }
    }
}
