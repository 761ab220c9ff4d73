/*
 * Success handler for the mobiles request. It scans the response parameters as
 * AccountPersonMobilesOutput items and puts the value of each primary entry into the drawer's
 * email field.
 */
package app.callbacks;

import com.beldenia.model.api.AccountPersonMobilesOutput;
import com.beldenia.ui.activity.MainActivity;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.ui.binding.NavDrawerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PrimaryMobileHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public PrimaryMobileHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        WrappedPackage it = (WrappedPackage) o;

        Intrinsics.checkParameterIsNotNull(it, "it");
        AyanResponse response = it.getResponse();
        // A missing response or parameter list leaves the field unchanged.
        if (response != null) {
            List parameters = (List) response.getParameters();
            if (parameters != null) {
                for (Object o2 : parameters) {
                    AccountPersonMobilesOutput parameter = (AccountPersonMobilesOutput) o2;
                    // Every primary entry overwrites the field, so with several primaries the last
                    // one in the list is shown.
                    if (parameter.getIsPrimary()) {
                        ((NavDrawerBinding) activity.getBinding()).emailTv.setText(parameter.getValue());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
