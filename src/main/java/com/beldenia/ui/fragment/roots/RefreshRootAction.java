/*
 * A no-argument callback that rebinds the citizenship root fragment's repetitive services list
 * each time it runs.
 */
package com.beldenia.ui.fragment.roots;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshRootAction extends Lambda<Unit> implements Function0<Unit> {
    public final CitizenshipRootFragment fragment;

    public RefreshRootAction(CitizenshipRootFragment citizenshipRootFragment) {
        super(0);
        this.fragment = citizenshipRootFragment;
    }

    @Override
    public final Unit invoke() {
        int clinitTrigger = CitizenshipRootFragment.clinitTrigger;
        this.fragment.bindRepetitiveServices();
        return Unit.INSTANCE;
    }
}
