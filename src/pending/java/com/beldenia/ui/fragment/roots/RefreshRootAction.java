package com.beldenia.ui.fragment.roots;

import ka.j_2;

import y9.k_2;

/**
 * Action with no arguments that rebinds the fragment's repetitive services every time it runs.
 */
public final class RefreshRootAction extends j_2 implements ja.a_2 {
    public final CitizenshipRootFragment fragment;

    public RefreshRootAction(CitizenshipRootFragment citizenshipRootFragment) {
        super(0);
        this.fragment = citizenshipRootFragment;
    }

    @Override
    public final Object invoke() {
        int clinitTrigger = CitizenshipRootFragment.clinitTrigger;
        this.fragment.bindRepetitiveServices();
        return k_2.a;
    }
}
