/*
 * Sets up an AyanCallStatus for the estate-list call by passing its success method a new
 * EstateListSuccessHandler bound to the same MyEstateFragment, which then fills that fragment's
 * list. As a Kotlin Function1, it returns Unit.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.MyEstateFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyEstateCallStatusHandler extends Lambda implements Function1 {
    public final MyEstateFragment fragment;

    public MyEstateCallStatusHandler(MyEstateFragment myEstateFragment) {
        super(1);
        this.fragment = myEstateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((AyanCallStatus) obj).success(new EstateListSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
