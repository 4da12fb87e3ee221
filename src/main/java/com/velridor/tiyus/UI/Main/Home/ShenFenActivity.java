/*
 * The back button is the only view that takes this activity as its click listener, so any click it
 * receives closes the screen.
 */
package com.velridor.tiyus.UI.Main.Home;

import android.os.Bundle;
import android.view.View;

import com.velridor.tiyus.R;
import com.velridor.tiyus.UI.Basic.BasicActivity;

/** The identity check screen: a title and a back button. */
public class ShenFenActivity extends BasicActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
