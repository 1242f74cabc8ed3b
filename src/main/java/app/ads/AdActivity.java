package app.ads;

import android.os.Bundle;

import e.g_2;

public class AdActivity extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every creation starts initialization and an interstitial load, after super.onCreate.
        AdManager.initialize(this);
    }
}
