package playback;

/**
 * The request as the player's own server list builds it: a movie's server, with the title's
 * overview, category and language where the other screens pass episode fields. It plays as any
 * PlaybackRequest: the category names its genre (or the genre given, without one).
 */
public class PlaybackItem extends PlaybackRequest {

    public static PlaybackItem create(String mediaId, String tvShowId, String server, String type, String title, String videoUrl,
                                      String poster, Object unused7, Object unused8, Object unused9, Object unused10,
                                      Object unused11, Object unused12, Object unused13, Object unused14, Object unused15,
                                      String externalId, int hls, String backdrop, String overview, String category,
                                      String language, String genre, Object unused23, int mediaType, int drm, String drmUuid,
                                      String drmLicenseUri) {
        PlaybackItem item = new PlaybackItem();
        item.set(PlaybackRequest.create(mediaId, null, server, type, title, videoUrl, poster, null, null, null, null, null,
                null, null, 0, tvShowId, 0, hls, backdrop, poster, 0, 0, category != null ? category : genre, title, 0f,
                drm == 1 ? drmUuid : null, drm == 1 ? drmLicenseUri : null, null));
        return item;
    }
}
