/*
 * Base screen for the app's activities, which also makes each of them a click listener. One helper
 * lays the content out under a transparent status bar, and the other switches the bar's icons
 * between dark and light.
 */
package com.velridor.tiyus.UI.Basic;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Draws the window under a transparent status bar and pads the content by the bar's height.
     */
    protected void setSystemBarHeight() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // getIdentifier returns 0 when the platform dimension is not found, and in that case the
        // top padding becomes 0.
        int res = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Takes the first child of the content frame, so this must run after setContentView, when
        // that child exists.
        View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        content.setPadding(content.getPaddingLeft(), res > 0 ? getResources().getDimensionPixelSize(res) : 0,
                content.getPaddingRight(), content.getPaddingBottom());
    }

    /**
     * true adds the light-status-bar flag, which gives dark icons. false clears only that flag and
     * keeps the others.
     */
    protected void setBlackTextStatusBar(boolean black) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
