/*
 * Handles a failed YouTube player initialization for its subclasses: a user-recoverable error
 * shows the library's error dialog under request code 1, and any other error shows a short toast.
 * When a result with that code returns, the subclass's provider is initialized again with the API
 * key from string resources and this activity as the listener.
 */
package com.talbetec.quranbangla.utility;

import android.content.Intent;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.talbetec.quranbangla.R;

/**
 * A player activity that offers the recovery dialog where the player fails to initialize, and
 * initializes it again once that dialog's request returns.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            S.T(this, "Error initializing YouTube player: " + errorReason);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked, so a cancelled request also starts another
        // initialization.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            getYouTubePlayerProvider().initialize(getString(R.string.youtube_api_key), this);
        }
    }

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
