package com.talbetec.quranbangla;

import android.app.Activity;
import android.os.Bundle;

import com.talbetec.quranbangla.fragment.LiToFragment;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new LiToFragment()).commit();
        }
    }
}
