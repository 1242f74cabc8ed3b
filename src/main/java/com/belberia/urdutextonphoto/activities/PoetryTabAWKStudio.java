/*
 * Hosts a ViewPager linked to a TabLayout by setupWithViewPager, so the tabs follow the pager's
 * adapter, and loads the same asset font the poem list uses.
 */
package com.belberia.urdutextonphoto.activities;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belberia.urdutextonphoto.R;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class PoetryTabAWKStudio extends AppCompatActivity {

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
        pagerAdapter = new TabsAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
    }

   /**
    * Supplies pages through the activity's fragment manager; the page count follows titles and is
    * zero while titles is null, and each requested position gets a new, plain Fragment.
    */
   public final class TabsAdapter extends FragmentPagerAdapter {

        public TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles == null ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return new Fragment();
        }


    }
}
