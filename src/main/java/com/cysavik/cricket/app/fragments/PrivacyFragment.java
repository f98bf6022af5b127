/*
 * Inflates the static privacy_policy layout and binds no data or state. attachToRoot is false
 * because the fragment manager adds the returned view to the container itself.
 */
package com.cysavik.cricket.app.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysavik.cricket.app.R;

/**
 * Shows the privacy policy text (string privacy_policy_text).
 */
public class PrivacyFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.privacy_policy, container, false);
    }
}
