/*
 * Runs the app under Robolectric against a local HttpServer that answers every request with a
 * fixed five-item JSON list and a status that each test may change. start builds MainActivity and
 * steps the main looper until the grid has an adapter or a toast shows; titles lays the grid out
 * so that its item views exist, then reads their text. The tests cover tab filtering, the error
 * toast and when a click opens YoutubeViewActivity, with and without an interstitial ad.
 */
package com.talbetec.quranbangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The quotes are written single and swapped to double at the end. v2 is not permitted, v3 has
     * no title or flags, v4 is permitted through "true" but is not a YouTube item, and v1's
     * category has spaces around it, yet the first tab still expects v1.
     */
    private static final String LIST = ("["
            + item("v1", "Fatiha", " সকল সূরা ", "1", "1") + ","
            + item("v2", "Hidden", "সকল সূরা", "0", "1") + ","
            + "{'youtube_video_id':'v3','videoCategoryName':'সকল সূরা'},"
            + item("v4", "Yasin", "সকল সূরা", "true", "false") + ","
            + item("v5", "Para 1", "পারা", "1", "1") + "]").replace('\'', '"');

    /**
     * Static because start is static and shared with RunApp; the ad test pauses and resumes the
     * activity through it.
     */
    private static ActivityController<MainActivity> controller;
    private HttpServer server;
    /**
     * The server handler reads this on each request, so a test sets it before calling start.
     */
    private int status = 200;
    private MainActivity activity;

    private static String item(String id, String title, String category, String permitted, String youtube) {
        return String.format("{'youtube_video_id':'%s','title':'%s','thumbnail_url':'','youtube_id':'c','videoCategoryName':'%s',"
                + "'isPermitted':'%s','isYoutube':'%s'}", id, title, category, permitted, youtube);
    }

    /** Starts the app and waits until its grid is filled or a toast shows. */
    static MainActivity start() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(R.id.rcvLivetv);
        // Runs at most 500 rounds of 10 ms. Each idle runs whatever Volley has posted back to the
        // main looper, and the loop stops once the adapter is set or any toast appears.
        for (int i = 0; i < 500 && grid.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The titles that the grid shows, laid out on a phone-sized screen. */
    static List<String> titles(MainActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.rcvLivetv);
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // step getChildCount would be zero.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 1600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tvMyGrid)).getText().toString());
        }
        return titles;
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port, which is then passed to the app through the api.host
        // property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = LIST.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, because the non-ASCII categories take more bytes
            // than characters.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("api.host", "127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void click(String title) {
        RecyclerView grid = activity.findViewById(R.id.rcvLivetv);
        grid.getChildAt(titles(activity).indexOf(title)).performClick();
    }

    @Test
    public void gridShowsTheSelectedTabsPermittedItems() throws Exception {
        activity = start();
        assertEquals(List.of("Fatiha", "Yasin"), titles(activity));
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(List.of("Para 1"), titles(activity));
    }

    @Test
    public void serverErrorShowsToast() throws Exception {
        status = 500;
        start();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clickWithoutAdOpensYoutubeItemsOnly() throws Exception {
        activity = start();
        // Yasin's youtube flag is "false", so its click starts nothing. No ad is in the way yet,
        // since the ad stub's one-second delay has not been idled through.
        click("Yasin");
        assertNull(shadowOf(activity).getNextStartedActivity());
        click("Fatiha");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("v1", intent.getStringExtra("yVideo"));
    }

    @Test
    public void clickWithAdOpensVideoWhenAdCloses() throws Exception {
        activity = start();
        // One second of looper time lets the stubbed interstitial load, so the click shows its
        // dialog instead of the video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click("Fatiha");
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Closing the dialog fires onAdClosed, and only then is the video started.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("v1", shadowOf(activity).getNextStartedActivity().getStringExtra("yVideo"));
        // Back from the video, a click before the next ad loads opens the video at once.
        controller.pause().resume();
        click("Fatiha");
        assertEquals("v1", shadowOf(activity).getNextStartedActivity().getStringExtra("yVideo"));
    }
}
