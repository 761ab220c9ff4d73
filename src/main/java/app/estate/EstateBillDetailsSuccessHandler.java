/*
 * Runs when a bill payment call succeeds. It shows a fixed success message on the bill-details
 * fragment. Then, if the fragment still holds a billId, it asks the fragment to fetch that bill's
 * details again so the screen reflects the payment.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateBillDetailsSuccessHandler extends Lambda implements Function1 {
    public final EstateBillDetailsFragment fragment;

    public EstateBillDetailsSuccessHandler(EstateBillDetailsFragment estateBillDetailsFragment) {
        super(1);
        this.fragment = estateBillDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanResponse response = ((WrappedPackage) obj).getResponse();
        Void result = (Void) (response != null ? response.getParameters() : null);
        EstateBillDetailsFragment estateBillDetailsFragment = this.fragment;
        estateBillDetailsFragment.showMessage("قبض مورد نظر با موفقیت پرداخت شد");
        Number number = estateBillDetailsFragment.billId;
        // With a null billId the message is still shown, but no reload happens.
        if (number != null) {
            EstateBillDetailsFragment.requestBillDetails(estateBillDetailsFragment, number.longValue());
        }
        return Unit.INSTANCE;
    }
}
