/*
 * Handles a failed AccountIndividualIban call for the profile screen. A failure whose message
 * matches one fixed text is treated as the empty state: the add-sheba button is shown, and the
 * sheba edit icon and sheba text are hidden. Every other failure is passed to the call's common
 * status, if one is set.
 */
package app.profile.actions;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.AccountIndividualIbanOutput;

import app.ui.binding.ProfileBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class IbanFailureHandler extends Lambda implements Function1 {
    public final ProfileBinding $this_with;
    public final AyanCallStatus<AccountIndividualIbanOutput> $status;

    public IbanFailureHandler(ProfileBinding $receiver, AyanCallStatus<AccountIndividualIbanOutput> status) {
        super(1);
        this.$this_with = $receiver;
        this.$status = status;
    }

    @Override
    public final Object invoke(Object o) {
        Failure it = (Failure) o;
        // The match is exact string equality, so any change in the server's wording sends this
        // case to the common failure path instead.
        if (Intrinsics.areEqual(it.getFailureMessage(), "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.")) {
            AppCompatButton addShebaBtn = this.$this_with.addShebaBtn;
            ViewUtils.show(addShebaBtn);
            AppCompatImageView shebaEditIv = this.$this_with.shebaEditIv;
            ViewUtils.hide(shebaEditIv);
            AppCompatTextView shebaTv = this.$this_with.shebaTv;
            ViewUtils.hide(shebaTv);
            return Unit.INSTANCE;
        }
        AyanCommonCallStatus ayanCommonCallingStatus = this.$status.getAyanCommonCallingStatus();
        // Without a common status the failure is dropped silently, and no view changes.
        if (ayanCommonCallingStatus != null) {
            ayanCommonCallingStatus.dispatchFail(it);
        }
        return Unit.INSTANCE;
    }
}
