/*
 * Plays the video at the intent's data URI in a full-screen VideoView. Each onResume stamps a
 * start time, and each onPause writes one PlayTracking row for that span and one PlayPosition row.
 * It then starts SyncService once per model name. Both rows take their media id from the JSON
 * Stream in the content_stream extra.
 */
package net.bratevex.tv3gplus.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.google.gson.Gson;

import net.bratevex.tv3gplus.models.Stream;
import net.bratevex.tv3gplus.models.apiv1.PlayPosition;
import net.bratevex.tv3gplus.models.apiv1.PlayTracking;
import net.bratevex.tv3gplus.services.background.SyncService;

/**
 * Plays the intent's data URI; each time playback stops, the play tracking and the position reached
 * are stored and SyncService is started to send them. Times are in seconds.
 */
public class PlayerActivity extends Activity {

    private static final String TAG = "PlayerActivity";

    private VideoView videoView;
    private Integer mediaId;
    /**
     * Start of the current visible span in epoch seconds. Each onResume overwrites it, so a pause
     * records only the time since the last resume.
     */
    private long startedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);

        Intent intent = getIntent();
        android.util.Log.d(TAG, "playing " + intent.getStringExtra("content_id") + " of type " + intent.getIntExtra("content_type", Stream.TYPE_OTHER));
        Stream stream = new Gson().fromJson(intent.getStringExtra("content_stream"), Stream.class);
        // The content_stream extra is required and must hold a Stream whose content has an id.
        mediaId = stream.getContent().getId();
        videoView.setVideoURI(intent.getData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        startedAt = System.currentTimeMillis() / 1000;
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
        long stoppedAt = System.currentTimeMillis() / 1000;

        new PlayTracking().setMedia_id(mediaId).setStarted_at(startedAt).setStopped_at(stoppedAt)
                .setPlayback_duration(stoppedAt - startedAt).save();
        // VideoView reports milliseconds and integer division truncates, so 90500 ms is stored as
        // 90.
        new PlayPosition().setMedia_id(mediaId).setPosition((long) (videoView.getCurrentPosition() / 1000))
                .setTrack_length((long) (videoView.getDuration() / 1000)).save();

        // One start per model; KEY_MODEL_NAME tells the service which model's rows to send.
        startService(new Intent(this, SyncService.class).putExtra(SyncService.KEY_MODEL_NAME, PlayTracking.class.getName()));
        startService(new Intent(this, SyncService.class).putExtra(SyncService.KEY_MODEL_NAME, PlayPosition.class.getName()));
    }
}
