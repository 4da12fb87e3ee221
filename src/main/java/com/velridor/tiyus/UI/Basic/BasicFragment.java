/*
 * Base for the app's fragments: onCreateView passes straight to initView, and reShow runs each
 * time a hide/show change makes the fragment visible again.
 */
package com.velridor.tiyus.UI.Basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BasicFragment extends Fragment implements View.OnClickListener {

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Runs when the fragment is shown again after being hidden. */
    public abstract void reShow();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on hide and show changes, not on the first display, so reShow
        // is never called for the first showing.
        if (!hidden) {
            reShow();
        }
    }
}
