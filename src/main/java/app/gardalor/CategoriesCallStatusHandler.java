/*
 * Registers a success handler on an AyanCallStatus that copies the subject categories returned by
 * the server into NewGardaLorMessageFragment.subjectCategories. The outer invoke only attaches the
 * handler. The list is filled later, when the call succeeds and the handler receives the wrapped
 * response.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesCallStatusHandler extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fragment is copied into a final local so the anonymous success handler can capture
        // it.
        final NewGardaLorMessageFragment fragment = this.fragment;
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj2) {
                WrappedPackage wp = (WrappedPackage) obj2;
                Intrinsics.checkNotNullParameter(wp, "it");
                AyanResponse response = wp.getResponse();
                // A null response or null parameters skips the update and leaves subjectCategories
                // as it was. Otherwise the returned list is appended to it, not swapped in.
                if (response != null) {
                    GardaLorServicesSubjectCategoriesOutput parameters = (GardaLorServicesSubjectCategoriesOutput) response.getParameters();
                    if (parameters != null) {
                        fragment.subjectCategories.addAll(parameters.getList());
                    }
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    public CategoriesCallStatusHandler(NewGardaLorMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
