/*
 * Full screen playing the video at the URL in Constants.video with play, pause and seek controls;
 * the back icon closes it.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;

/**
 * 播放视频：Constants.video
 */
public class PlayVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        findViewById(R.id.iv_flush).setOnClickListener(v -> finish());
        VideoView vvVideo = findViewById(R.id.vv_video);
        vvVideo.setMediaController(new MediaController(this));
        vvVideo.setVideoURI(Uri.parse(Constants.video));
        // VideoView defers playback until the stream is prepared, so calling start right after
        // setting the URI is enough.
        vvVideo.start();
    }
}
