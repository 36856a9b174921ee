package com.talbetec.quranbangla;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: mvn -q test -Dtest=RunApp -Dapi.host=HOST:PORT.
 * Prints, for each tab, the titles that its grid shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        MainActivity activity = MainActivityTest.start();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            System.out.println(tabs.getTabAt(i).getText() + ": " + MainActivityTest.titles(activity));
        }
    }
}
