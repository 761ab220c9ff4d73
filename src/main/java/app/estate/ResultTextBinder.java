/*
 * One-argument callback that writes a received string into the new-bill inquiry field. A null
 * string is rejected before the field changes.
 */
package app.estate;

import app.ui.binding.NewBillBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultTextBinder extends Lambda implements Function1 {
    public final NewBillBinding binding;

    public ResultTextBinder(NewBillBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object object) {
        String it = (String) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // setText replaces the whole content rather than appending; for example, receiving 123
        // over a typed 45 leaves 123.
        this.binding.inquiryEt.setText(it);
        return Unit.INSTANCE;
    }
}
