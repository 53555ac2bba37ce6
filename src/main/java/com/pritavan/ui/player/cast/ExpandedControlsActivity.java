/*
 * Shows what the cast session's remote media client is playing, taken from CastQueueManager, and
 * refreshes it through show() on create, on resume and after each play or pause tap. Play or pause
 * toggles playback when there is a client. Stop stops playback when there is a client and closes
 * the screen either way. With no client or no media info, the title says nothing is playing, the
 * subtitle is cleared and the play button is hidden. The queue's item count is shown in both
 * cases.
 */
package com.pritavan.ui.player.cast;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pritavan.R;

import castqueue.CastQueueManager;
import injection.Injector;

/**
 * The cast device's controls, opened after "play now": what it plays, play or pause, stop, and how
 * many items its queue holds. With no device it says nothing plays.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    public TextView titleText;
    public TextView subtitleText;
    public TextView queueText;
    public Button playPauseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        titleText = findViewById(R.id.cast_title);
        subtitleText = findViewById(R.id.cast_subtitle);
        queueText = findViewById(R.id.cast_queue);
        playPauseButton = findViewById(R.id.cast_play_pause);
        playPauseButton.setOnClickListener(v -> {
            // The client is looked up on every tap, so a tap after the session is gone finds null
            // and only refreshes the labels.
            RemoteMediaClient client = CastQueueManager.getInstance(this).getRemoteMediaClient();
            if (client != null) {
                client.togglePlayback();
            }
            show();
        });
        findViewById(R.id.cast_stop).setOnClickListener(v -> {
            RemoteMediaClient client = CastQueueManager.getInstance(this).getRemoteMediaClient();
            if (client != null) {
                // Passing null sends no custom data with the stop request.
                client.stop(null);
            }
            finish();
        });
        show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here picks up anything the device changed while this screen was in the
        // background.
        show();
    }

    private void show() {
        CastQueueManager queue = CastQueueManager.getInstance(this);
        RemoteMediaClient client = queue.getRemoteMediaClient();
        // A missing client and a client with no media both give null here, so both take the
        // nothing-playing branch.
        MediaInfo info = client == null ? null : client.getMediaInfo();
        if (info == null) {
            titleText.setText(R.string.player_cast_nothing);
            subtitleText.setText("");
            playPauseButton.setVisibility(View.GONE);
        } else {
            MediaMetadata metadata = info.getMetadata();
            // Without metadata, the content id stands in as the title and the subtitle is left
            // empty.
            titleText.setText(metadata == null ? info.getContentId() : metadata.getString(MediaMetadata.KEY_TITLE));
            subtitleText.setText(metadata == null ? "" : metadata.getString(MediaMetadata.KEY_SUBTITLE));
            playPauseButton.setVisibility(View.VISIBLE);
            // The label names the action a tap will take, so it reads pause while the device is
            // playing and play otherwise.
            playPauseButton.setText(client.isPlaying() ? R.string.player_pause : R.string.player_play);
        }
        queueText.setText(getString(R.string.player_cast_queue, queue.getCount()));
    }
}
