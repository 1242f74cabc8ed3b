/*
 * Shows a tabbed list of poems: each tab position picks a text asset whose non-empty lines become
 * list rows, drawn in a font loaded from assets. onCreate builds seven tabs and wires a vertical
 * RecyclerView to a PoetryAdapter over the poems list. It then fills that list from the first
 * asset before any tab is chosen. The tab listener swaps in a fresh list and adapter, then calls
 * loadPoems, which appends to whatever list the poems field holds at that moment, so the field
 * must be replaced before loading.
 */
package com.belberia.urdutextonphoto.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belberia.urdutextonphoto.R;
import com.google.android.material.tabs.TabLayout;

import adapters.PoetryAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class PoetryActivityAWKStudio extends AppCompatActivity {

    public TabLayout tabLayout;
    public Typeface typeface;
    public RecyclerView recyclerView;
    public PoetryAdapter adapter;
    public ArrayList<String> poems;
    public int selectedTab;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activitypoetryawkstudios);

        tabLayout = findViewById(R.id.poetrytab);

        // The order of these seven tabs fixes the positions 0 to 6 that onTabSelected switches on.
        tabLayout.addTab(tabLayout.newTab().setText("عشق"));
        tabLayout.addTab(tabLayout.newTab().setText("بے وفا"));
        tabLayout.addTab(tabLayout.newTab().setText("دوستی"));
        tabLayout.addTab(tabLayout.newTab().setText("خوشی"));
        tabLayout.addTab(tabLayout.newTab().setText("بارش"));
        tabLayout.addTab(tabLayout.newTab().setText("علامہ اقبال"));
        tabLayout.addTab(tabLayout.newTab().setText("غزل"));

        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/jameelNaltaleq.ttf");

        // Attach Adapter
        recyclerView = findViewById(R.id.poetryrecyclerview);
        // Created before the adapter, so the adapter is handed the same list that loadPoems fills
        // below.
        poems = new ArrayList<>();

        adapter = new PoetryAdapter(this, poems, typeface);


        LinearLayoutManager layoutManager = new LinearLayoutManager(PoetryActivityAWKStudio.this, RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Fills the list for the first tab directly, because the listener is registered only at
        // the end of onCreate and does not run for the tab shown at start.
        loadPoems("love");

        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Toast.makeText(getApplicationContext(), "" + tab.getText(), Toast.LENGTH_SHORT)
                        .show();
                // Position, not tab text, chooses the asset; for example, selecting position 2
                // loads dosti.jbk through the switch below.
                selectedTab = tab.getPosition();

                // A fresh list on every selection keeps rows from the previous tab out, since
                // loadPoems only appends.
                poems = new ArrayList<>();

                adapter = new PoetryAdapter(getApplicationContext(), poems, typeface);


                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(adapter);

                // A position outside 0 to 6 matches no case and leaves the new list empty.
                switch (selectedTab) {
                    case 0:
                        loadPoems("love");
                        break;
                    case 1:
                        loadPoems("bewafa");
                        break;
                    case 2:
                        loadPoems("dosti");
                        break;
                    case 3:
                        loadPoems("khushi");
                        break;
                    case 4:
                        loadPoems("barish");
                        break;
                    case 5:
                        loadPoems("allama2");
                        break;
                    case 6:
                        loadPoems("gazals");
                        break;
                }
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }




        };
        // Register the listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Opens the asset named fileName plus .jbk, so "love" reads love.jbk. A line equal to "" is
     * skipped by continue without changing shouldLoop, and the first null from readLine ends the
     * loop. On IOException the trace is printed and poems keeps whatever lines were added before
     * the failure, or none if the asset could not be opened.
     */
    public final void loadPoems(String fileName) {
        String line = null;
        try {
            InputStream inputStream = getAssets().open(fileName+".jbk");
            InputStreamReader streamReader = new InputStreamReader(inputStream);

            BufferedReader bufferedReader = new BufferedReader(streamReader);

            boolean shouldLoop = true;


            while (shouldLoop){
                line = bufferedReader.readLine();

                if (line != null && line.equals(""))
                    continue;

                if (line != null)
                    poems.add(line);

                shouldLoop = (line != null);

            }

            inputStream.close();

        }catch (IOException e){
            e.printStackTrace();
        }
    }
}
