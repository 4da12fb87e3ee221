/*
 * Robolectric tests of the match detail screen. Each test starts it with fixed extras and checks
 * the header, the identity dialog shown on start, the support bar, the tabs and the tab pages.
 */
package com.velridor.tiyus.UI.Main.RegProgramme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velridor.tiyus.R;
import com.velridor.tiyus.UI.Main.Home.ShenFenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InfosZiXUnActivityTest {

    /**
     * Starts the screen with a full set of extras and then runs the main looper, so work posted
     * during setup is done before anything is checked, including the dialog and the tab page
     * fragments.
     */
    private InfosZiXUnActivity start() {
        Intent intent = new Intent().putExtra("id", 7).putExtra("left_logo", "http://localhost/l.png").putExtra("left_name", "申花")
                .putExtra("right_name", "国安").putExtra("date", "12-01").putExtra("state", "完场").putExtra("bifen", "2:1");
        InfosZiXUnActivity activity = Robolectric.buildActivity(InfosZiXUnActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Finds a tab page by the "key" string in its fragment arguments and fails the test when no
     * page carries that key.
     */
    private View page(InfosZiXUnActivity activity, String key) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && key.equals(fragment.getArguments().getString("key"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + key);
    }

    @Test
    public void headerShowsTheExtrasAndBackCloses() {
        InfosZiXUnActivity activity = start();
        View root = activity.getWindow().getDecorView();
        assertEquals("12-01", text(root, R.id.tv_date));
        assertEquals("完场", text(root, R.id.tv_state));
        assertEquals("2:1", text(root, R.id.tv_bifen));
        assertEquals("申花", text(root, R.id.tv_left_name));
        assertEquals("国安", text(root, R.id.tv_right_name));
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The first start checks that the dialog is showing, cannot be cancelled, and closes on its
     * negative button. A second start supplies a new dialog for the positive button, which must
     * close it and then start ShenFenActivity.
     */
    @Test
    public void identityDialogShowsAndItsButtonsCloseOrOpenTheIdentityScreen() {
        start();
        // Robolectric's latest dialog is the one the most recent start() showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // A new activity is started because the first dialog has already been dismissed.
        InfosZiXUnActivity activity = start();
        dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(ShenFenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void identityScreenClosesOnBack() {
        ShenFenActivity activity = Robolectric.setupActivity(ShenFenActivity.class);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private float weight(LinearLayout shares, int index) {
        return ((LinearLayout.LayoutParams) shares.getChildAt(index).getLayoutParams()).weight;
    }

    @Test
    public void supportBarCountsTapsAndSplitsByShares() {
        LinearLayout bar = start().findViewById(R.id.ss_layout);
        // The bar's child order from its constructor: 0 is the left count, 1 is the two-part bar,
        // 2 is the right count.
        TextView left = (TextView) bar.getChildAt(0), right = (TextView) bar.getChildAt(2);
        LinearLayout shares = (LinearLayout) bar.getChildAt(1);
        assertEquals("0", left.getText().toString());
        // Both counts are 0 at first, so both weights are equal.
        assertEquals(weight(shares, 0), weight(shares, 1), 0);
        left.performClick();
        left.performClick();
        right.performClick();
        assertEquals("2", left.getText().toString());
        assertEquals("1", right.getText().toString());
        // After the taps the counts are 2 and 1, so the left weight must be exactly twice the
        // right weight.
        assertEquals(2 * weight(shares, 1), weight(shares, 0), 0);
    }

    /**
     * Only the selected tab has a custom view. Tab 0 starts selected, and selecting tab 2 moves
     * the custom view there and removes it from tab 0, whose plain text stays in place.
     */
    @Test
    public void onlyTheSelectedTabCarriesTheTabLook() {
        TabLayout tabs = start().findViewById(R.id.tl_my_article_titles);
        assertEquals(3, tabs.getTabCount());
        assertEquals("方案", tabs.getTabAt(1).getText().toString());
        assertEquals("阵容", text(tabs.getTabAt(0).getCustomView(), R.id.tv_tab));
        assertNull(tabs.getTabAt(1).getCustomView());
        tabs.getTabAt(2).select();
        assertNull(tabs.getTabAt(0).getCustomView());
        TextView selected = tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_tab);
        assertEquals("情报", selected.getText().toString());
        // The selected tab's text is opaque black.
        assertEquals(0xFF000000, selected.getCurrentTextColor());
    }

    /**
     * On the line-up page the tapped right button turns white while the other shows the accent
     * colour. Block ll_1 shows on the line-up page, while on the intel page ll_1 is gone and ll_2
     * is shown.
     */
    @Test
    public void tabPageButtonsCarryTheNamesAndOneIsHighlighted() {
        InfosZiXUnActivity activity = start();
        View lineUp = page(activity, InfosZiXUnActivity.ALL);
        TextView left = lineUp.findViewById(R.id.tv_left_btn), right = lineUp.findViewById(R.id.tv_right_btn);
        assertEquals("申花", left.getText().toString());
        assertEquals("国安", right.getText().toString());
        right.performClick();
        assertEquals(0xFFFFFFFF, right.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.colorAccent), left.getCurrentTextColor());

        assertEquals(View.VISIBLE, lineUp.findViewById(R.id.ll_1).getVisibility());
        View intel = page(activity, InfosZiXUnActivity.ALL_3);
        assertEquals(View.GONE, intel.findViewById(R.id.ll_1).getVisibility());
        assertEquals(View.VISIBLE, intel.findViewById(R.id.ll_2).getVisibility());
    }
}
