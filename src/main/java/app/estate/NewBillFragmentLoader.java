/*
 * No-argument action that hands a new EstateBillRegisterAction, built for the captured
 * NewBillFragment, to that fragment's withBinding. A fresh action is created on each invoke.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.NewBillFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewBillFragmentLoader extends Lambda implements Function0 {
    public final NewBillFragment fragment;

    public NewBillFragmentLoader(final NewBillFragment newBillFragment) {
        super(0);
        this.fragment = newBillFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.withBinding(new EstateBillRegisterAction(this.fragment));
        return Unit.INSTANCE;
    }
}
