/*
 * Shows an alert dialog through AppUtils that holds the stored driverName. Its two callbacks are
 * ClickDriverCancelButton and DriverInfoUpdate, both bound to the same driver details binding.
 * DriverSubmitHandler builds this action as the follow-up to its confirmation dialog.
 */
package app.quaderen.callbacks;

import app.ui.binding.DriverDetailsBinding;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class DriverPayAction extends Lambda implements Function0 {
    public final DriverDetailsFragment fragment;
    public final String driverName;
    public final DriverDetailsBinding binding;
    public final String driverPhone;

    @Override
    public final Object invoke() {
        DriverDetailsFragment driverDetailsFragment = this.fragment;
        MainActivity mainActivity = driverDetailsFragment.getMainActivity();
        DriverDetailsBinding driverDetailsBinding = this.binding;
        ClickDriverCancelButton clickDriverCancelButton = new ClickDriverCancelButton(driverDetailsBinding);
        // driverPhone goes into DriverInfoUpdate's name slot and driverName into its phone slot.
        // DriverSubmitHandler crosses the two as well, so the info view ends up showing the
        // handler's first string as name and its second as phone.
        AppUtils.showAlertDialog(mainActivity, this.driverName, clickDriverCancelButton, new DriverInfoUpdate(driverDetailsBinding, this.driverPhone, this.driverName), 4);
        return Unit.INSTANCE;
    }

    public DriverPayAction(DriverDetailsFragment driverDetailsFragment, String str, DriverDetailsBinding driverDetailsBinding, String str2) {
        super(0);
        this.fragment = driverDetailsFragment;
        this.driverName = str;
        this.binding = driverDetailsBinding;
        this.driverPhone = str2;
    }
}
