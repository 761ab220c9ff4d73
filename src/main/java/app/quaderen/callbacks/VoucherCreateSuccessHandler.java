/*
 * Success handler for the voucher-create call. When the response carries a
 * BaranehVocherCreateOutput, it opens a new BaranehHistoryFragment through the confirmation
 * fragment's dispatchEvent. The root class passed along is MyVehicleRootFragment if the main
 * activity currently finds one, else CitizenshipRootFragment. A null response or null parameters
 * does nothing.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherCreateOutput;
import com.beldenia.ui.fragment.barnemeh.BaranehHistoryFragment;
import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import com.beldenia.ui.fragment.roots.MyVehicleRootFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherCreateSuccessHandler extends Lambda implements Function1 {
    public final QuaderenConfirmationFragment fragment;

    public VoucherCreateSuccessHandler(QuaderenConfirmationFragment quaderenConfirmationFragment) {
        super(1);
        this.fragment = quaderenConfirmationFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if ((response != null ? (BaranehVocherCreateOutput) response.getParameters() : null) != null) {
            QuaderenConfirmationFragment quaderenConfirmationFragment = this.fragment;
            // Starts as MyVehicleRootFragment and changes only when findFragmentByClass returns
            // null; e.g. with no such fragment found, the class becomes CitizenshipRootFragment.
            Class cls = MyVehicleRootFragment.class;
            BaranehHistoryFragment baranehHistoryFragment;
            if (quaderenConfirmationFragment.getMainActivity().findFragmentByClass(MyVehicleRootFragment.class) != null) {
                baranehHistoryFragment = new BaranehHistoryFragment();
            } else {
                baranehHistoryFragment = new BaranehHistoryFragment();
                cls = CitizenshipRootFragment.class;
            }
            // Both branches create the same fragment type; only the root class differs.
            quaderenConfirmationFragment.dispatchEvent(baranehHistoryFragment, cls);
        }
        return Unit.INSTANCE;
    }
}
