/*
 * Runs on each dismissal of an AddDriverSheet: it reads the title and message fields from the
 * sheet's binding and passes both strings to the sheet's onSubmit. Closing the sheet by any route
 * therefore submits the current input.
 */
package app.ui.sheet;

import android.content.DialogInterface;

import app.ui.binding.AddDriverBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {

    public final AddDriverSheet sheet;
    public final AddDriverBinding binding;

    public SheetDismissListener(final AddDriverSheet sheet, final AddDriverBinding binding) {
        this.sheet = sheet;
        this.binding = binding;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final AddDriverSheet addDriverSheet = this.sheet;
        Intrinsics.checkNotNullParameter(addDriverSheet, "this$0");
        final AddDriverBinding addDriverBinding = this.binding;
        Intrinsics.checkNotNullParameter(addDriverBinding, "$this_apply");
        // String.valueOf turns null field text into the string "null" rather than passing null on.
        String title = String.valueOf(addDriverBinding.titleEdt.getText());
        String message = String.valueOf(addDriverBinding.messageEdt.getText());
        addDriverSheet.onSubmit.invoke(title, message);
    }
}
