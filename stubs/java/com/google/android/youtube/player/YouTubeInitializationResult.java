// Stand-in for the YouTube player API's YouTubeInitializationResult. The dialog of a recoverable
// error asks for the YouTube app, for a result under the given request code.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    SERVICE_MISSING, DEVELOPER_KEY_INVALID;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.youtube"));
        return new AlertDialog.Builder(activity).setMessage(name())
                .setPositiveButton("Get YouTube", (dialog, which) -> activity.startActivityForResult(intent, requestCode))
                .create();
    }
}
