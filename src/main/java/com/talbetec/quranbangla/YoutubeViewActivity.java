/*
 * Plays one YouTube video full screen. onCreate hands the layout's player view and the API key
 * from resources to the YouTube player library, which calls onInitializationSuccess back on this
 * activity. The video ID is read from the launching intent's "yVideo" extra.
 * getYouTubePlayerProvider gives the failure-recovery base class that same view.
 */
package com.talbetec.quranbangla;

import android.os.Bundle;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.talbetec.quranbangla.utility.YouTubeFailureRecoveryActivity;

public class YoutubeViewActivity extends YouTubeFailureRecoveryActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_view);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_view);
        youTubePlayerView.initialize(getResources().getString(R.string.youtube_api_key), this);
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // The video loads only on a fresh start.
        if (!wasRestored) {
            // The extra is set by LiToFragment.openSelectedVideo from the tapped item's getUrl
            // value.
            youTubePlayer.loadVideo(getIntent().getStringExtra("yVideo"));
        }
    }
}
