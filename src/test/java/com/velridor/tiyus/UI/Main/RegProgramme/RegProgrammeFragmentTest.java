/*
 * Robolectric tests of the competitions grid shown by the launcher. They check its size and
 * columns, that the item count survives the fragment's view being rebuilt, and that a tap opens
 * SaiShiBifenActivity with that competition's schedule page.
 */
package com.velridor.tiyus.UI.Main.RegProgramme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velridor.tiyus.R;
import com.velridor.tiyus.UI.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen qualifier lets all fourteen items be laid out at once, so
 * findViewHolderForAdapterPosition finds even the last one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RegProgrammeFragmentTest {

    /**
     * Runs the main looper first so the grid is filled and laid out before it is looked up.
     */
    private RecyclerView startGrid(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_select);
    }

    private String nameAt(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void launcherShowsFourteenCompetitionsInThreeColumns() {
        RecyclerView grid = startGrid(Robolectric.setupActivity(MainActivity.class));
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("中超", nameAt(grid, 0));
        assertEquals("欧冠杯", nameAt(grid, 13));
    }

    @Test
    public void recreatedGridStillShowsFourteen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(14, startGrid(activity).getAdapter().getItemCount());
    }

    @Test
    public void tapOpensThatCompetitionsSchedulePage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = startGrid(activity);
        // Each case pairs a grid position with the competition_id expected in the schedule URL:
        // position 0 gives 152, and position 13 gives 74.
        String[][] cases = {{"0", "152"}, {"13", "74"}};
        for (String[] c : cases) {
            grid.findViewHolderForAdapterPosition(Integer.parseInt(c[0])).itemView.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(SaiShiBifenActivity.class.getName(), intent.getComponent().getClassName());
            // The started intent is replayed into a real activity so the URL its WebView loads can
            // be read.
            SaiShiBifenActivity page = Robolectric.buildActivity(SaiShiBifenActivity.class, intent).setup().get();
            // The WebView is the only child of the content frame, because SaiShiBifenActivity sets
            // it as the whole content view.
            WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("http://data.xuanyutiyu.com/soccer/competition/schedule?competition_id=" + c[1],
                    shadowOf(webView).getLastLoadedUrl());
        }
    }
}
