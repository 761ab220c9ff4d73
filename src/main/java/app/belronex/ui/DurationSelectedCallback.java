/*
 * Takes the Number passed to invoke, converts it with longValue and passes it with the held
 * fragment to the static BaseBillFragment.requestInquiryDetail; for example, an Integer 30 arrives
 * there as 30L.
 */
package app.belronex.ui;

import com.beldenia.ui.fragment.belronex.BaseBillFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationSelectedCallback extends Lambda implements Function1 {
    public final BaseBillFragment fragment;

    public DurationSelectedCallback(BaseBillFragment baseBillFragment) {
        super(1);
        this.fragment = baseBillFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseBillFragment.requestInquiryDetail(this.fragment, ((Number) obj).longValue());
        return Unit.INSTANCE;
    }
}
