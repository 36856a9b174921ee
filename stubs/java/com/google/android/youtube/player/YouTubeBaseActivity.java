// Stand-in for the YouTube player API's YouTubeBaseActivity, the activity that hosts a player view.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
