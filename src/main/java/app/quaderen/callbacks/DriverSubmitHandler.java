/*
 * Receives two strings from the add-driver sheet and routes them. If either string is null or
 * empty, the screen's submit button is clicked programmatically. Otherwise a confirmation dialog
 * is shown with the first string, a ClickDriverSubmitButton and a DriverPayAction that carries
 * both strings.
 */
package app.quaderen.callbacks;

import app.ui.binding.DriverDetailsBinding;

import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class DriverSubmitHandler extends Lambda implements Function2 {
    public final DriverDetailsFragment fragment;
    public final DriverDetailsBinding binding;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // z marks missing input. Example: ("x", "") sets z true and clicks submit, while ("x",
        // "y") leaves z false and opens the dialog.
        boolean z = true;
        if (str == null || str.length() == 0) {
            z = true;
        } else {
            if (str2 != null && str2.length() != 0) {
                z = false;
            }
        }
        DriverDetailsBinding driverDetailsBinding = this.binding;
        if (z) {
            driverDetailsBinding.submitButton.performClick();
        } else {
            DriverDetailsFragment driverDetailsFragment = this.fragment;
            AppUtils.showConfirmationDialog(driverDetailsFragment.getMainActivity(), str, new ClickDriverSubmitButton(driverDetailsBinding), new DriverPayAction(driverDetailsFragment, str2, driverDetailsBinding, str), 4);
        }
        return Unit.INSTANCE;
    }

    public DriverSubmitHandler(DriverDetailsFragment driverDetailsFragment, DriverDetailsBinding driverDetailsBinding) {
        super(2);
        this.fragment = driverDetailsFragment;
        this.binding = driverDetailsBinding;
    }
}
