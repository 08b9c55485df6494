/*
 * Inflates fragment_guest_register without attaching it to the container; the fragment adds no
 * listeners, data or state of its own.
 */
package com.welsavio.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavio.R;

public class FragmentGuestRegister extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_guest_register,
                container, false);
    }
}
