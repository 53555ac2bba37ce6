package com.pritavan.ui.player.activities;

/**
 * The player's subtitle download observer (a zip whose entries go to 1.srt) under the name the
 * offline downloads reach it by; as a download listener it also feeds the vtt and ass extractors.
 */
public class EasyPlexMainPlayer$SubtitlesObserver extends EasyPlexMainPlayer.SubtitleDownloadListener {

    public EasyPlexMainPlayer$SubtitlesObserver(EasyPlexMainPlayer player) {
        super(player);
    }
}
