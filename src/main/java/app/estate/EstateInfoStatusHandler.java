/*
 * Sets up an AyanCallStatus for the estate-info call by passing its success method a new
 * EstateInfoResultHandler bound to the given EstateInfoFragment. As a Kotlin Function1, it returns
 * Unit.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateInfoFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateInfoStatusHandler extends Lambda implements Function1 {
    public final EstateInfoFragment fragment;

    public EstateInfoStatusHandler(EstateInfoFragment estateInfoFragment) {
        super(1);
        this.fragment = estateInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((AyanCallStatus) obj).success(new EstateInfoResultHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
