package com.obrenor.allinoneradarapps.fragment;

import androidx.fragment.app.Fragment;

/**
 * A placeholder fragment containing a simple view.
 */
public class Fragment_3 extends Fragment {

    /**
     * Empty hook; nothing runs after view binding.
     */
    public void afterViews(){

    }
}
