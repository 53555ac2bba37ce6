package app.player.stream;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.pritavan.ui.player.activities.PlayerLists;
import com.pritavan.ui.player.cast.ExpandedControlsActivity;
import com.pritavan.ui.details.DetailsScreens;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.models.HomeResponse;
import injection.Injector;
import media.AnimeItem;
import playback.PlaybackRequest;
import resolver.CastPlayerHelper;
import settings.AppSettings;

/**
 * The servers of one episode, to pick which one plays: a details screen shows it for the episode
 * at index of its season. A server on another host is resolved first (StreamSelectCallback picks
 * the quality, the player or the cast device); any other plays in the app's player. When the
 * backend asks for a rewarded ad before a stream, the stream waits for the reward.
 */
public class StreamFragment extends Fragment {

    public Context context;
    public AppSettings settings;
    /** The same store, under the names the download and player rows read. */
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    public MaxRewardedAd adLoader;
    public HomeResponse season;
    public AnimeItem anime;
    public StreamLoader loader;

    public static StreamFragment newInstance(AnimeItem anime, HomeResponse season, int index) {
        StreamFragment fragment = new StreamFragment();
        Bundle args = new Bundle();
        args.putParcelable("anime", anime);
        args.putString("season", new Gson().toJson(season));
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_streams, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        anime = args.getParcelable("anime");
        season = new Gson().fromJson(args.getString("season"), HomeResponse.class);
        int index = args.getInt("index");
        String network = settings.getSettings().getRewardedAdNetwork();
        if (network != null && network.equals(getString(R.string.applovin)) && context instanceof Activity) {
            adLoader = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), (Activity) context);
        }
        Episode episode = season.getEpisodes().get(index);
        ((TextView) view.findViewById(R.id.streams_title)).setText(episode.getName());
        loader = new StreamLoader(this, new StreamLoader.Request(index), episode.getVideos());
        RecyclerView list = view.findViewById(R.id.streams_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(loader);
    }

    /** Sends the episode's link to the cast device, in place of its queue, and shows its controls. */
    public static void castEpisode(StreamFragment fragment, HomeResponse season, String url, CastSession session, int index, AnimeItem anime) {
        if (session.getRemoteMediaClient() == null) {
            return;
        }
        DetailsScreens.castLink(session, season.getEpisodes().get(index).getName(), anime.getTitle(), null, url);
        fragment.context.startActivity(new Intent(fragment.context, ExpandedControlsActivity.class));
    }

    /** The rows of the episode's servers, and what a tap on one does. */
    public static class StreamLoader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /** Whether a rewarded ad was asked for (1) and not yet earned. */
        public static int adState;

        /** The episode the servers are of: its place in the season. */
        public static final class Request {
            public final int index;

            public Request(int index) {
                this.index = index;
            }
        }

        /** What the resolver's answer goes back to. */
        public static final class StreamLoaderCallbacks {
            public final StreamLoader streamLoader;
            /** The same list, under the names the player rows read. */
            public final StreamLoader outer;
            public final StreamLoader owner;
            public final StreamLoader holder;
            public final AnimeItem anime;

            public StreamLoaderCallbacks(StreamLoader streamLoader, AnimeItem anime) {
                this.streamLoader = streamLoader;
                this.outer = streamLoader;
                this.owner = streamLoader;
                this.holder = streamLoader;
                this.anime = anime;
            }
        }

        public final StreamFragment fragment;
        // The same screen, under the names the player rows read.
        public final StreamFragment outer;
        public final StreamFragment host;
        public final StreamFragment adapter;
        public final Request request;
        public final List<StreamLink> streams;
        private String pendingUrl;

        public StreamLoader(StreamFragment fragment, Request request, List<StreamLink> streams) {
            this.fragment = fragment;
            this.outer = fragment;
            this.host = fragment;
            this.adapter = fragment;
            this.request = request;
            this.streams = streams == null ? new ArrayList<>() : streams;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_subtitle, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StreamLink stream = streams.get(position);
            String label = stream.getLanguage() == null ? stream.getServer() : stream.getServer() + " - " + stream.getLanguage();
            ((TextView) holder.itemView.findViewById(R.id.text_subtitle_name)).setText(label);
            holder.itemView.setOnClickListener(v -> open(stream));
        }

        @Override
        public int getItemCount() {
            return streams.size();
        }

        /** A server tapped: its page, the resolver, or the player (after the ad when one is due). */
        public void open(StreamLink stream) {
            Context context = fragment.context;
            if (stream.getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", stream.getLink());
                context.startActivity(intent);
            } else if (stream.getSupportedHosts() == 1) {
                CastPlayerHelper helper = new CastPlayerHelper(context);
                if (fragment.settings.getSettings().getHostsApiKey() != null && !android.support.v4.media.session.g_2.q(fragment.settings)) {
                    CastPlayerHelper.apiKey = fragment.settings.getSettings().getHostsApiKey();
                }
                // StreamSelectCallback picks the quality, the player or the cast device.
                helper.callback = (CastPlayerHelper.CastSourceCallback) PlayerLists.newList("app.player.stream.StreamSelectCallback",
                        new Class<?>[]{StreamLoaderCallbacks.class, HomeResponse.class, AnimeItem.class, int.class},
                        new StreamLoaderCallbacks(this, fragment.anime), fragment.season, fragment.anime, request.index);
                if (helper.callback == null) {
                    Toast.makeText(context, R.string.player_resolve_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                helper.resolve(stream.getLink());
            } else {
                playAfterAd(this, fragment.season, fragment.anime, request.index, stream.getLink());
            }
        }

        /** Plays the episode at position of the season from url in the app's player. */
        public static void playEpisode(StreamLoader loader, HomeResponse season, AnimeItem anime, int position, String url) {
            Context context = loader.fragment.context;
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(context, R.string.player_no_link, Toast.LENGTH_SHORT).show();
                return;
            }
            Episode episode = season.getEpisodes().get(position);
            StreamLink stream = null;
            for (StreamLink link : episode.getVideos()) {
                if (url.equals(link.getLink())) {
                    stream = link;
                }
            }
            Integer number = null;
            try {
                number = Integer.valueOf(episode.getEpisodeNumber());
            } catch (NumberFormatException e) {
                // An episode without a number keeps none.
            }
            float vote = 0f;
            try {
                vote = Float.parseFloat(episode.getVoteAverage());
            } catch (NumberFormatException | NullPointerException e) {
                // No vote: 0.
            }
            String type = anime.mediaType != null ? anime.mediaType : "anime";
            String title = (anime.seasonNumber != null && anime.seasonNumber.length() > 1 ? "S" : "S0") + anime.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            PlaybackRequest request = PlaybackRequest.create(anime.getId(), stream == null ? null : stream.getSubtitleUrl(),
                    stream == null ? null : stream.getServer(), type, title, url, episode.getStillPath(), null, number,
                    anime.seasonNumber, String.valueOf(episode.getId()), anime.seasonId, episode.getName(), episode.getAirDate(),
                    position, anime.serieId, 0, stream == null ? 0 : stream.getHls(), anime.getBackdropPath(), anime.getPosterPath(),
                    episode.getSkipStart() == null ? 0 : episode.getSkipStart(), episode.getSkipEnd() == null ? 0 : episode.getSkipEnd(),
                    null, anime.getTitle(), vote, stream == null ? null : stream.getDrmUuid(),
                    stream == null ? null : stream.getDrmLicenseUri(), stream == null ? null : stream.getDrmKey());
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            context.startActivity(intent);
        }

        /**
         * Plays as playEpisode, after a rewarded ad when the backend asks for one and the user is not
         * premium; the reward (onRewardEarned) then plays it.
         */
        public static void playAfterAd(StreamLoader loader, HomeResponse season, AnimeItem anime, int position, String url) {
            StreamFragment fragment = loader.fragment;
            boolean premium = androidx.appcompat.widget.p_2.a(fragment.settings) == 1;
            if (premium || fragment.settings.getSettings().getEnableRewardedAds() != 1 || fragment.adLoader == null) {
                playEpisode(loader, season, anime, position, url);
                return;
            }
            loader.pendingUrl = url;
            adState = 1;
            fragment.adLoader.setListener(new RewardedAdListener(loader, anime));
            if (fragment.adLoader.isReady()) {
                fragment.adLoader.showAd();
            } else {
                fragment.adLoader.loadAd();
                fragment.adLoader.showAd();
            }
        }

        /** The rewarded ad was watched: the stream that waited for it plays. */
        public void onRewardEarned(AnimeItem anime) {
            adState = 0;
            String url = pendingUrl;
            pendingUrl = null;
            if (url != null) {
                playEpisode(this, fragment.season, anime, request.index, url);
            }
        }
    }
}
