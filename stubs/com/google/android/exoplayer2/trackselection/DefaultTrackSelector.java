package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the default track selector of the ExoPlayer library, which can't be used here as it
 * is: the first commit calls it by renamed members. Nothing is selected here; only its parts are
 * used.
 */
public class DefaultTrackSelector {

    public static final class Parameters {
    }

    /**
     * One track of a group, with the support flag its renderer gave it.
     */
    public static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final int formatSupport;

        public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, int formatSupport) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.formatSupport = formatSupport;
        }

        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /**
     * A forced choice of tracks in one group. f, g and h are the Bundle keys of the group index,
     * the track indices and the type.
     */
    public static final class SelectionOverride implements Bundleable {
        public static final String f = "groupIndex";
        public static final String g = "tracks";
        public static final String h = "type";

        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks.clone();
            this.type = type;
        }
    }

    // One TrackInfo for each track of the group, in order. The parameters and the mixed-type
    // supports do not narrow the list here.
    public static List h(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        ArrayList<TrackInfo> infos = new ArrayList<>();
        for (int i = 0; i < trackGroup.a; i++) {
            infos.add(new TrackInfo(rendererIndex, trackGroup, i, formatSupports[i]));
        }
        return infos;
    }
}
