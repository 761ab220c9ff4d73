/*
 * Fills the address and postal-code part of the profile screen from a successful address response.
 * The address line joins parish, pre-avenue, avenue, house number and floor number with single
 * spaces. The postal code is shown as text, and the postal-code row switches from its add state to
 * its edit state. A null response or null parameters leave the views unchanged.
 */
package com.beldenia.ui.fragment.profile;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ProfileBinding;

import com.beldenia.model.api.AccountIndividualAddressOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class AddressLoadedHandler extends Lambda implements Function1 {
    public final ProfileFragment this$0;

    public AddressLoadedHandler(ProfileFragment profileFragment) {
        super(1);
        this.this$0 = profileFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountIndividualAddressOutput parameters = (AccountIndividualAddressOutput) response.getParameters();
            if (parameters != null) {
                ProfileBinding binding = ProfileFragment.getBinding(this.this$0);
                // Each part goes through string concatenation, so a null part appears as the text
                // "null". For example, parish "A" with a null pre-avenue gives "A null ...". Empty
                // parts still leave their separating spaces.
                String str = parameters.getParish() + ' ' + parameters.getPreAvenue() + ' ' + parameters.getAvenue() + ' ' + parameters.getHouseNo() + ' ' + parameters.getFloorNo();
                binding.addressTv.setText(str);
                ((ProfileBinding) this.this$0.getMainBinding()).postalCodeTv.setText(String.valueOf(parameters.getPostCode()));
                // The add button is hidden and the edit icon and postal-code text are shown. This
                // undoes the add state that AddressFailureHandler sets when no address exists.
                AppCompatButton appCompatButton = ((ProfileBinding) this.this$0.getMainBinding()).addPostalCodeBtn;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.addPostalCodeBtn");
                ViewUtils.hide(appCompatButton);
                AppCompatImageView appCompatImageView = ((ProfileBinding) this.this$0.getMainBinding()).postalCodeEditIv;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.postalCodeEditIv");
                ViewUtils.show(appCompatImageView);
                AppCompatTextView appCompatTextView = ((ProfileBinding) this.this$0.getMainBinding()).postalCodeTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.postalCodeTv");
                ViewUtils.show(appCompatTextView);
            }
        }
        return Unit.INSTANCE;
    }
}
