package com.beldenia.ui.fragment.profile;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ProfileBinding;

import com.beldenia.model.api.AccountPersonEmailsOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import java.util.List;

import ka.i_2;
import ka.j_2;

import unnamed.ViewUtils;

import y9.k_2;

/**
 * Shows the primary email, or the add-email button when the account has none.
 */
public final class EmailsLoadedHandler extends j_2 implements Function1 {
    public final ProfileFragment this$0;

    public EmailsLoadedHandler(ProfileFragment profileFragment) {
        super(1);
        this.this$0 = profileFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            List<AccountPersonEmailsOutput> parameters = (List<AccountPersonEmailsOutput>) response.getParameters();
            if (parameters != null) {
                ProfileFragment profileFragment = this.this$0;
                boolean isEmpty = parameters.isEmpty();
                // Only the empty check chooses between the button and the text view, even if no
                // entry is marked primary.
                if (isEmpty) {
                    AppCompatButton appCompatButton = ProfileFragment.getBinding(profileFragment).addEmailBtn;
                    i_2.e("binding.addEmailBtn", appCompatButton);
                    ViewUtils.show(appCompatButton);
                    AppCompatTextView appCompatTextView = ((ProfileBinding) profileFragment.getMainBinding()).emailTv;
                    i_2.e("binding.emailTv", appCompatTextView);
                    ViewUtils.hide(appCompatTextView);
                } else {
                    AppCompatButton appCompatButton2 = ProfileFragment.getBinding(profileFragment).addEmailBtn;
                    i_2.e("binding.addEmailBtn", appCompatButton2);
                    ViewUtils.hide(appCompatButton2);
                    AppCompatTextView appCompatTextView2 = ((ProfileBinding) profileFragment.getMainBinding()).emailTv;
                    i_2.e("binding.emailTv", appCompatTextView2);
                    ViewUtils.show(appCompatTextView2);
                }
                // With several primary entries the last one wins; with none, emailTv stays visible
                // but keeps its earlier text.
                for (AccountPersonEmailsOutput accountPersonEmailsOutput : parameters) {
                    if (accountPersonEmailsOutput.getIsPrimary()) {
                        ProfileFragment.getBinding(profileFragment).emailTv.setText(accountPersonEmailsOutput.getValue());
                    }
                }
            }
        }
        return k_2.a;
    }
}
