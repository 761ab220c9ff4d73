/*
 * Opens the add-driver sheet for the driver details screen when invoked with that screen's
 * binding, prefilled with the stored name and phone. The sheet gets a DriverSubmitHandler tied to
 * the same fragment and binding as its callback, and that handler decides what happens with the
 * entered values.
 */
package app.quaderen.callbacks;

import app.ui.binding.DriverDetailsBinding;
import app.ui.sheet.AddDriverSheet;

import com.beldenia.ui.fragment.barnemeh.DriverDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DriverDialogAction extends Lambda implements Function1 {
    public final DriverDetailsFragment fragment;
    public final String driverName;
    public final String driverPhone;

    @Override
    public final Object invoke(Object obj) {
        DriverDetailsBinding accessViews = (DriverDetailsBinding) obj;
        DriverDetailsFragment driverDetailsFragment = this.fragment;
        // The activity is fetched from the fragment at invoke time, not at construction.
        AddDriverSheet addDriverSheet = new AddDriverSheet(driverDetailsFragment.getMainActivity(), this.driverName, this.driverPhone, new DriverSubmitHandler(driverDetailsFragment, accessViews));
        addDriverSheet.show();
        return Unit.INSTANCE;
    }

    public DriverDialogAction(DriverDetailsFragment driverDetailsFragment, String str, String str2) {
        super(1);
        this.fragment = driverDetailsFragment;
        this.driverName = str;
        this.driverPhone = str2;
    }
}
