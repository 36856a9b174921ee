/*
 * Keeps a static handle to the running Application, set in onCreate, and one Volley RequestQueue
 * that addToRequestQueue creates on its first call and reuses after that; getInstance returns null
 * until onCreate has run.
 */
package com.talbetec.quranbangla;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The Application, which holds the one Volley queue. */
public class GloData extends Application {

    private static GloData instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static GloData getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
