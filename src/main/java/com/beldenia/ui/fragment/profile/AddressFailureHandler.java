/*
 * Failure callback for the individual-address request on the profile screen. A failure whose
 * message exactly equals one fixed text is handled here by switching the postal-code row into its
 * add state. Every other failure is forwarded to the common status of the AyanCallStatus the
 * handler was built with, when that status has one. Because the match is exact string equality,
 * any change in wording or punctuation sends the failure down the common path.
 */
package com.beldenia.ui.fragment.profile;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.AccountIndividualAddressOutput;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class AddressFailureHandler extends Lambda implements Function1 {
    /**
     * The status of the same address call. Only its common calling status is used, as the fallback
     * for unmatched failures.
     */
    public final AyanCallStatus<AccountIndividualAddressOutput> $callStatus;
    public final ProfileFragment this$0;

    public AddressFailureHandler(ProfileFragment profileFragment, AyanCallStatus<AccountIndividualAddressOutput> ayanCallStatus) {
        super(1);
        this.this$0 = profileFragment;
        this.$callStatus = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object o) {
        Failure failure = (Failure) o;
        Intrinsics.checkNotNullParameter(failure, "it");
        // A missing address is not an error: offer to add a postal code instead.
        if (Intrinsics.areEqual(failure.getFailureMessage(), "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.")) {
            // The add button is shown, while the edit icon and postal-code text are hidden. This
            // is the opposite of what AddressLoadedHandler sets on success.
            AppCompatButton appCompatButton = ProfileFragment.getBinding(this.this$0).addPostalCodeBtn;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.addPostalCodeBtn");
            ViewUtils.show(appCompatButton);
            AppCompatImageView appCompatImageView = ProfileFragment.getBinding(this.this$0).postalCodeEditIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.postalCodeEditIv");
            ViewUtils.hide(appCompatImageView);
            AppCompatTextView appCompatTextView = ProfileFragment.getBinding(this.this$0).postalCodeTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.postalCodeTv");
            ViewUtils.hide(appCompatTextView);
            // Returning here keeps the matched failure away from the common handler, so no generic
            // failure handling runs for it.
            return Unit.INSTANCE;
        }
        AyanCommonCallStatus ayanCommonCallingStatus = this.$callStatus.getAyanCommonCallingStatus();
        // When no common status is attached, an unmatched failure has no effect.
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchFail(failure);
        }
        return Unit.INSTANCE;
    }
}
