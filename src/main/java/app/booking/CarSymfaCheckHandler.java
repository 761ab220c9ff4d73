/*
 * Handles a successful status lookup for the selected car: when the reported status name equals
 * one fixed value it shows a fixed message on the fragment, and for any other name it runs the
 * pending action.
 */
package app.booking;

import com.beldenia.model.api.SymfaInfoOutput;
import com.beldenia.ui.fragment.book_plan.SelectCarFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CarSymfaCheckHandler extends Lambda implements Function1 {
    public final SelectCarFragment $this_run;
    public final Function0<Unit> $action;

    public CarSymfaCheckHandler(SelectCarFragment selectCarFragment, Function0<Unit> function0) {
        super(1);
        this.$this_run = selectCarFragment;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        // With no response or no parameters, neither the message nor the action happens.
        if (response != null) {
            SymfaInfoOutput parameters = (SymfaInfoOutput) response.getParameters();
            if (parameters != null) {
                // The comparison is exact, so any other name, including a null one, lets the
                // action run.
                if (Intrinsics.areEqual(parameters.getSymfaStatusName(),
                        "\u0641\u0627\u0642\u062f \u0645\u0639\u0627\u06cc\u0646\u0647 \u0641\u0646\u06cc")) {
                    this.$this_run.showMessage("\u062e\u0648\u062f\u0631\u0648 \u0634\u0645\u0627 \u0641\u0627\u0642\u062f \u0645\u0639\u0627\u06cc\u0646\u0647 \u0641\u0646\u06cc \u0627\u0633\u062a.");
                } else {
                    this.$action.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
