/*
 * Wraps debug logging and short toasts in one-letter static methods, so callers pass only a tag or
 * context and a message.
 */
package com.talbetec.quranbangla.utility;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Short names for logging and toasts.
 */
public class S {
    public static void L(String tag, String message) {
        Log.d(tag, message);
    }

    public static void T(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
