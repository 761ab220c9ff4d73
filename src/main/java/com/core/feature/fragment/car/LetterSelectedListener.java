package com.core.feature.fragment.car;

import android.view.View;
import android.widget.AdapterView;

import com.beldenia.ui.fragment.car.TrafficTollFragment;

/** The plate letter spinner of the toll screen: the chosen row's letter code (1 for the first letter). */
public final class LetterSelectedListener implements AdapterView.OnItemSelectedListener {
    public final TrafficTollFragment fragment;

    public LetterSelectedListener(TrafficTollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.plateLetter = String.valueOf(position + 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
