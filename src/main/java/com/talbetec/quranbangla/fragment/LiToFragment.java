/*
 * Shows the video catalogue as a three-column grid split into four category tabs. onCreateView
 * builds the grid and the tabs, then parseChannel fetches every item once with Volley into
 * arrChan. When the response arrives, and on each later tab selection, loadRecycleView filters
 * arrChan by the tab's label into tempArrChan and attaches a new CustomGridAdapter. A tap stores
 * the chosen Chan in selectedChan, then either shows the interstitial ad, whose close callback
 * opens the video, or opens YoutubeViewActivity at once.
 */
package com.talbetec.quranbangla.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.talbetec.quranbangla.GloData;
import com.talbetec.quranbangla.R;
import com.talbetec.quranbangla.YoutubeViewActivity;
import com.talbetec.quranbangla.adapter.CustomGridAdapter;
import com.talbetec.quranbangla.model.Chan;
import com.talbetec.quranbangla.utility.S;
import com.talbetec.quranbangla.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class   LiToFragment extends Fragment  {


    RecyclerView rcv;
    CustomGridAdapter adapter;
    /**
     * Holds every parsed item; tempArrChan holds the subset for the current tab and is the list
     * handed to the adapter.
     */
    ArrayList<Chan> arrChan = new ArrayList<>();
    ArrayList<Chan> tempArrChan = new ArrayList<>();
    /**
     * Set true in onResume and false in onDestroy, so closing an ad after destruction starts no
     * activity.
     */
    boolean isActivityRunning = true;
    View rootView;
    TabLayout tabLayout;
    String url;

    Chan selectedChan;
    // for full screen add
    boolean shouldShowAdd = false;



    InterstitialAd fullScreenAdd;
    AdRequest fullScreenAdRequest;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_liv_to, container, false);

        tabLayout = rootView.findViewById(R.id.tabLayout);

        rcv = rootView.findViewById(R.id.rcvLivetv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcv.setLayoutManager(gridLayoutManager);
        rcv.setItemAnimator(new DefaultItemAnimator());


        //-------------------------------------
        tabLayout.setTabTextColors(Color.WHITE, getResources().getColor(R.color.colorAccent));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Each label must match a case in onTabSelected and, after lowercasing and trimming, the
        // items' category strings, or the tab shows nothing.
        tabLayout.addTab(tabLayout.newTab().setText("সকল সূরা"));
        tabLayout.addTab(tabLayout.newTab().setText("পারা"));
        tabLayout.addTab(tabLayout.newTab().setText("সুন্দর তিলাওয়াত"));
        tabLayout.addTab(tabLayout.newTab().setText("আমল"));


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {


                // Every case passes its own label, so the switch only drops labels outside these
                // four.
                switch (tab.getText().toString()) {
                    case "সকল সূরা":
                        loadRecycleView("সকল সূরা");
                        break;
                    case "পারা":
                        loadRecycleView("পারা");
                        break;
                    case "সুন্দর তিলাওয়াত":
                        loadRecycleView("সুন্দর তিলাওয়াত");
                        break;
                    case "আমল":
                        loadRecycleView("আমল");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });


        parseChannel();


        return rootView;
    }


    private void parseChannel() {

        // Cleared so that a recreated view does not append duplicates to items kept from the last
        // fetch.
        arrChan.clear();
        // passing decode parameter with class name...
        url = "http://" + System.getProperty("api.host", "203.0.113.10") + "/quranapp/quran/api.php?decode=" + getActivity().getClass().getName();
        S.L("url", url);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    try {
                        // add one by one
                        JSONObject obj = response.getJSONObject(i);
                        arrChan.add(
                                new Chan(
                                        obj.getString("youtube_video_id"),  // for youtube video
                                        obj.getString("title"),
                                        obj.getString("thumbnail_url"),
                                        obj.getString("youtube_id"),
                                        obj.getString("videoCategoryName"),
                                        Utility.isTrue(obj.getString("isPermitted")),  // is permitted
                                        Utility.isTrue(obj.getString("isYoutube"))  // is youtube
                                )

                        );
                    } catch (JSONException e) {
                        // A missing key skips only this entry; the loop goes on with the rest.
                        e.printStackTrace();
                    }
                }

                // The first tab is already selected when it is added, so select() here counts as a
                // reselection, which the listener ignores; the explicit load below does the first
                // filtering.
                tabLayout.getTabAt(0).select();
                loadRecycleView("সকল সূরা");
            }
        }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {

                // Volley may deliver the error after the fragment has detached, when getActivity
                // is null, and the toast is then skipped.
                if (getActivity()!=null){
                    S.T(getActivity().getApplicationContext(), "No Internet Connection");
                }
            }
        });
        // The request runs asynchronously on the shared queue, so onCreateView returns with an
        // empty grid.
        GloData.getInstance().addToRequestQueue(request);

    }

    private void loadRecycleView(String tabName) {
        // Stops once the fragment is detached, since the adapter needs an activity context.
        if (getActivity() == null) return;

        // Cleared before refilling because the list is reused for each new adapter.
        tempArrChan.clear();


        // load the permitted channel

        for (Chan temp : arrChan) {

            // Only permitted items are shown; for example a category " Para " matches a tab label
            // "para", since both sides are lowercased and trimmed.
            if (temp.isPermitted() && temp.getCateogry().toLowerCase().trim()
                    .contentEquals(tabName.toLowerCase().trim())) {

                tempArrChan.add(temp);
            }
        }

        // set the adapter
        adapter = new CustomGridAdapter(getActivity(), tempArrChan);
        // on item click event
        adapter.setOnRecycleViewItemClickListener(new CustomGridAdapter.OnRecycleViewItemClickListener() {
            @Override
            public void onRecycleViewItemClick(View view, List<Chan> listModel, int position) {
                    // Kept so openSelectedVideo can open it now or after the ad closes.
                    selectedChan = listModel.get(position);
                    // shouldShowAdd turns true only in onAdLoaded, so an ad that is still loading
                    // or has failed never holds back the video.
                    if (shouldShowAdd) {
                        fullScreenAdd.show();
                    }
                    else {
                        openSelectedVideo();
                    }


            }
        });
        rcv.setAdapter(adapter);
    }


    /**
     * Runs on every resume and replaces the previous interstitial with a newly requested one, which
     * is not shown until it has loaded.
     */
    private void enableFullScreenAd() {
        // Reset first so that taps before the new ad loads open the video directly.
        shouldShowAdd = false;
        fullScreenAdd = new InterstitialAd(getActivity());
        fullScreenAdd.setAdUnitId(getResources().getString(R.string.fullscreen_ad_uint_id));
        fullScreenAdRequest = new AdRequest.Builder().build();
        fullScreenAdd.loadAd(fullScreenAdRequest);
        fullScreenAdd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("FullScreenAdd", "Loaded successfully");
                shouldShowAdd = true;
            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("FullScreenAdd", "failed to Load");
                shouldShowAdd = false;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // On full screen add close, open the selected video.
                if (isActivityRunning) {
                    openSelectedVideo();
                }
            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityRunning = true;
        // A new interstitial is requested on every resume, replacing the one shown or loaded
        // before.
        enableFullScreenAd();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isActivityRunning = false;
    }

    private void openSelectedVideo() {
        // Items whose isYoutube is false do nothing when tapped.
        if (selectedChan.isYoutube()) {
            // play through the youtube Video Player
            Intent intent = new Intent(getActivity(), YoutubeViewActivity.class);
            intent.putExtra("yVideo", selectedChan.getUrl());
            startActivity(intent);
        }

    }

}
