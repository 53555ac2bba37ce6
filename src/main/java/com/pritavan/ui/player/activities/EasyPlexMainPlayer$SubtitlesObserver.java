package com.pritavan.ui.player.activities;

/**
 * The player's subtitle download observer (a zip whose entries go to 1.srt) under the name the
 * offline downloads reach it by.
 */
public class EasyPlexMainPlayer$SubtitlesObserver extends EasyPlexMainPlayer.SrtDownloadObserver {

    public EasyPlexMainPlayer$SubtitlesObserver(EasyPlexMainPlayer player) {
        super(player);
    }
}
