/*
 * Attaches a success handler to an AyanCallStatus for one send in a batch from the new-message
 * form, identified by index. When the response arrives, the handler checks whether index equals
 * the last position in filePaths. If it does, the handler clears filePaths and fileItems, shows a
 * fixed message and runs permissionCallback if set. Any other index leaves everything unchanged.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessStatusHandler extends Lambda implements Function1 {
    /**
     * index is compared with filePaths.size() - 1, so with three paths only index 2 finishes the
     * batch. An empty filePaths gives -1, which no non-negative index matches.
     */
    public final int index;
    public final NewGardaLorMessageFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final int i = this.index;
        final NewGardaLorMessageFragment fragment = this.fragment;
        AyanCallStatus status = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(status, "$this$AyanCallStatus");
        status.success(new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj2) {
                WrappedPackage wp = (WrappedPackage) obj2;
                Intrinsics.checkNotNullParameter(wp, "it");
                AyanResponse response = wp.getResponse();
                Void parameters = (Void) (response != null ? response.getParameters() : null);
                NewGardaLorMessageFragment fragment2 = fragment;
                int lastIndex = fragment2.filePaths.size() - 1;
                if (i == lastIndex) {
                    // Clearing comes after the comparison, since clearing first would change the
                    // size that lastIndex was taken from.
                    fragment2.filePaths.clear();
                    fragment2.fileItems.clear();
                    fragment2.showMessage("\u067e\u06cc\u0627\u0645 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
                    Function0<Unit> function0 = fragment2.permissionCallback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    public SuccessStatusHandler(int i, NewGardaLorMessageFragment fragment) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }
}
