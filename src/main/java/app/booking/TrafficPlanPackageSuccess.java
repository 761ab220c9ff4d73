/*
 * Success handler for a traffic plan package purchase. invoke ignores the package contents, shows
 * a fixed success message on the SelectTrafficPlanPackageFragment and then calls its pop(), so the
 * message is issued first.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrafficPlanPackageSuccess extends Lambda implements Function1 {
    public final SelectTrafficPlanPackageFragment fragment;

    public TrafficPlanPackageSuccess(SelectTrafficPlanPackageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage)obj, "it");
        this.fragment.showMessage("بسته مورد نظر با موفقیت خریداری شد.");
        this.fragment.pop();
        return Unit.INSTANCE;
    }
}
