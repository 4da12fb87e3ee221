/*
 * Launcher screen whose only content is a RegProgrammeFragment placed in the window's content
 * frame.
 */
package com.velridor.tiyus.UI.Main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velridor.tiyus.UI.Main.RegProgramme.RegProgrammeFragment;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds, so it is
        // added only on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RegProgrammeFragment()).commit();
        }
    }
}
