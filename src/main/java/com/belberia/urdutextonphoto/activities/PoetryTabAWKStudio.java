package com.belberia.urdutextonphoto.activities;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.z_2;
import androidx.viewpager.widget.ViewPager;

import com.belberia.urdutextonphoto.R;
import com.google.android.material.tabs.TabLayout;

import e.g_2;

import java.util.ArrayList;

/**
 * Hosts a ViewPager and a TabLayout. The tabs are built from the pages of the pager adapter.
 */
public class PoetryTabAWKStudio extends g_2 {

    public static final int FIRST_TAB = 0;
    public Typeface typeface;
    public ArrayList<String> titles;
    public ViewPager viewPager;
    public TabsAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poetry_tabed);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/jameelNaltaleq.ttf");

        // Fragment manager of the hosting activity
        pagerAdapter = new TabsAdapter(D.a.t);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = (TabLayout)findViewById(R.id.tablayout);
        // Comes after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

   public final class TabsAdapter extends d0_2 {

        public TabsAdapter(z_2 fragmentManager) {
            super(fragmentManager);
        }


    }
}
