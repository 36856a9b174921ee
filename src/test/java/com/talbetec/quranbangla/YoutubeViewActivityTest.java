/*
 * Builds YoutubeViewActivity with the video id abc123 in the yVideo extra and checks it through
 * the stubbed player view, a TextView whose text is the id it loaded. The recovery test clears
 * that text, raises a recoverable failure and clicks the dialog's button. It then confirms that
 * the player is initialized again only once the result of the requested activity is delivered.
 */
package com.talbetec.quranbangla;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YoutubeViewActivityTest {
    /**
     * A field initializer, so each test method gets a fresh activity, because JUnit creates a new
     * instance of the class for every test.
     */
    private final YoutubeViewActivity activity = Robolectric.buildActivity(YoutubeViewActivity.class,
            new Intent().putExtra("yVideo", "abc123")).setup().get();
    private final TextView player = activity.findViewById(R.id.youtube_view);

    @Test
    public void loadsTheVideoOfTheIntent() {
        assertEquals("abc123", player.getText().toString());
    }

    @Test
    public void recoverableFailureInitializesAgainWhenItsRequestReturns() {
        player.setText("");
        activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only starts the activity for a result; nothing initializes the player again
        // until that result comes back.
        assertEquals("", player.getText().toString());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("abc123", player.getText().toString());
    }

    @Test
    public void otherFailureShowsToast() {
        activity.onInitializationFailure(null, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        assertEquals("Error initializing YouTube player: DEVELOPER_KEY_INVALID", ShadowToast.getTextOfLatestToast());
    }
}
