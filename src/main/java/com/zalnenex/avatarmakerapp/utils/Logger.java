/*
 * Writes a debug log line tagged with the caller's simple class name.
 */
package com.zalnenex.avatarmakerapp.utils;

import android.content.Context;
import android.util.Log;

public class Logger {

    public static void Log(Context context, String message) {
        Log.d(context.getClass().getSimpleName(), message);
    }
}
