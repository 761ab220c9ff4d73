/*
 * Fills a ProfileBinding's text views from one AccountIndividualInfoOutput response: full name,
 * national code, birth date, father's name and user name. It returns Unit and writes nothing back
 * to the response.
 */
package app.profile.actions;

import com.beldenia.model.api.AccountIndividualInfoOutput;

import app.ui.binding.ProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileInfoBinder extends Lambda implements Function1 {
    public final ProfileBinding binding;

    public ProfileInfoBinder(ProfileBinding profileBinding) {
        super(1);
        this.binding = profileBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountIndividualInfoOutput accountIndividualInfoOutput = (AccountIndividualInfoOutput) obj;
        Intrinsics.checkNotNullParameter(accountIndividualInfoOutput, "resp");
        ProfileBinding profileBinding = this.binding;
        // The full name is first and last name joined by one space. String concatenation turns a
        // null part into the text null rather than failing.
        profileBinding.fullNameTv.setText(accountIndividualInfoOutput.getFirstName() + " " + accountIndividualInfoOutput.getLastName());
        profileBinding.nationalCodeTv.setText(String.valueOf(accountIndividualInfoOutput.getNationalCode()));
        profileBinding.birthDateTv.setText(String.valueOf(accountIndividualInfoOutput.getPersianBirthDate()));
        profileBinding.fatherNameTv.setText(accountIndividualInfoOutput.getFatherName());
        profileBinding.userNameTv.setText(accountIndividualInfoOutput.getUserName());
        return Unit.INSTANCE;
    }
}
