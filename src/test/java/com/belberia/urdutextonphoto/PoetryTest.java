/*
 * Launches the poetry screen at a fixed 360x640dp size and checks three things: the seven tabs,
 * that each tab fills the list from its own asset file, and that tapping a row hands the poem back
 * as the activity result. poems() reads an asset the same way the list is expected to be built,
 * giving the expected list. idle() drains the main looper so the work started by a tab click has
 * run before the toast and adapter are checked.
 */
package com.belberia.urdutextonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberia.urdutextonphoto.activities.PoetryActivityAWKStudio;
import com.google.android.material.tabs.TabLayout;

import adapters.PoetryAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PoetryTest {
    /**
     * Index matches tab position, and each name is read as the asset "<name>.jbk".
     */
    private static final String[] FILES = {"love", "bewafa", "dosti", "khushi", "barish", "allama2", "gazals"};

    @Test
    public void eachTabListsItsFileAndTapReturnsPoem() throws Exception {
        PoetryActivityAWKStudio poetry = Robolectric.buildActivity(PoetryActivityAWKStudio.class).setup().get();
        TabLayout tabs = poetry.findViewById(R.id.poetrytab);
        RecyclerView list = poetry.findViewById(R.id.poetryrecyclerview);
        assertEquals(7, tabs.getTabCount());
        // The first tab's file is already listed after setup, before any click.
        assertEquals(poems(poetry, "love"), ((PoetryAdapter) list.getAdapter()).poems);
        // Tab 0 comes last so that selecting it is a real change away from tab 6, and so the list
        // ends on "love" for the row checks below.
        for (int i : new int[] {1, 2, 3, 4, 5, 6, 0}) {
            tabs.getTabAt(i).view.performClick();
            idle();
            assertEquals(tabs.getTabAt(i).getText(), ShadowToast.getTextOfLatestToast());
            assertEquals(FILES[i], poems(poetry, FILES[i]), ((PoetryAdapter) list.getAdapter()).poems);
        }
        TextView row = (TextView) list.getChildAt(0);
        String poem = poems(poetry, "love").get(0);
        // A row shows each dash as a line break, so "a-b" appears as "a" and "b" on two lines; the
        // result extra must still carry the dashed text.
        assertEquals(poem.replace("-", "\n"), row.getText().toString());
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(poetry).getResultCode());
        assertEquals(poem, shadowOf(poetry).getResultIntent().getStringExtra("result"));
        assertTrue(poetry.isFinishing());
    }

    private static List<String> poems(Activity activity, String file) throws Exception {
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open(file + ".jbk")))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Blank lines are dropped, so the adapter must skip them too for the lists to be
                // equal.
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
        }
        // Requires at least two lines so the comparisons cannot pass on an empty or one-line file.
        assertTrue(lines.size() > 1);
        return lines;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
