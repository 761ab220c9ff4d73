/*
 * Kotlin one-argument lambda run with the WrappedPackage of a successful estate edit. It marks the
 * estate list for refresh in preferences, shows a success message on the edit fragment and pops
 * back to MyEstateFragment.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EditEstateInfoFragment;
import com.beldenia.ui.fragment.estate.MyEstateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import kotlin.Unit;

public final class EditEstateSuccessHandler extends Lambda implements Function1 {
    public final EditEstateInfoFragment fragment;

    public EditEstateSuccessHandler(EditEstateInfoFragment editEstateInfoFragment) {
        super(1);
        this.fragment = editEstateInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        Void parameters = (Void) (response != null ? response.getParameters() : null);
        EditEstateInfoFragment editEstateInfoFragment = this.fragment;
        // The refresh flag is stored before the pop, so it is already set by the time the back
        // stack returns to the estate list screen.
        AppUtils.putValue(AppUtils.getPreferences(editEstateInfoFragment.getMainActivity()), "pref_should_refresh_estate_list", Boolean.TRUE);
        editEstateInfoFragment.showMessage("ویرایش اطلاعات ملک با موفقیت انجام شد");
        editEstateInfoFragment.popUntil(MyEstateFragment.class);
        return Unit.INSTANCE;
    }
}
