/*
 * Zero-argument callback for the add-driver sheet. It reads the phone field's current text and
 * hands it to AppUtils.handleInput, together with the sheet's activity and an action that
 * dismisses the sheet.
 */
package app.ui.sheet;

import app.util.AppUtils;
import app.ui.binding.AddDriverBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddDriverSubmitAction extends Lambda implements Function0 {
    public final AddDriverSheet sheet;
    public final AddDriverBinding binding;

    public AddDriverSubmitAction(AddDriverSheet sheet, AddDriverBinding binding) {
        super(0);
        this.sheet = sheet;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        AddDriverSheet addDriverSheet = this.sheet;
        // The text is read when the callback runs, so any edits made to the field before then are
        // included.
        AppUtils.handleInput(addDriverSheet.activity, String.valueOf(this.binding.phoneNumberEt.getText()), null, new DismissAddDriverAction(addDriverSheet), 28);
        return Unit.INSTANCE;
    }
}
