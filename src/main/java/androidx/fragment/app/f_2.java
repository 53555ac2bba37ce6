package androidx.fragment.app;

import com.google.android.exoplayer2.util.MimeTypes;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.player.ads.PlayerScreen;
import playerstate.EasyPlexPlayerState;

/**
 * The app's own task, placed in this package by the shrinker; kind picks what it does.
 * Kind 4: a few seconds after a zipped subtitle was picked in the player's subtitle list, the
 * player plays on with the unzipped 1.vtt and keeps the subtitle's link in its state.
 */
public final class f_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public f_2(int kind, Object target, Object value, Object extra) {
        this.c = kind;
        this.d = target;
        this.e = value;
        this.f = extra;
    }

    @Override
    public void run() {
        switch (c) {
            case 4: {
                PlayerScreen.PlayerScreenCallbacks callbacks = (PlayerScreen.PlayerScreenCallbacks) d;
                EasyPlexMainPlayer player = callbacks.this$0.mainPlayer != null
                        ? callbacks.this$0.mainPlayer : callbacks.this$0.playerCallback;
                if (player == null || player.isFinishing()) {
                    return;
                }
                player.setSubtitleFile("1.vtt", MimeTypes.TEXT_VTT);
                if (f != null) {
                    ((EasyPlexPlayerState) player.getPlayerState()).setSubtitleUrl((String) f);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No task of kind " + c);
        }
    }
}
