/*
 * Shows the user's email on the profile screen from an emails response. An empty list shows the
 * add-email button and hides the email text; a non-empty list does the reverse. The text is then
 * set from entries marked primary. If several are primary the last one wins, and if none is
 * primary the text view is shown with whatever it already held.
 */
package com.beldenia.ui.fragment.profile;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ProfileBinding;

import com.beldenia.model.api.AccountPersonEmailsOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class EmailsLoadedHandler extends Lambda implements Function1 {
    public final ProfileFragment this$0;

    public EmailsLoadedHandler(ProfileFragment profileFragment) {
        super(1);
        this.this$0 = profileFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            // The cast is unchecked, so a list element of another type fails only when the loop
            // below reads it.
            List<AccountPersonEmailsOutput> parameters = (List<AccountPersonEmailsOutput>) response.getParameters();
            if (parameters != null) {
                ProfileFragment profileFragment = this.this$0;
                boolean isEmpty = parameters.isEmpty();
                if (isEmpty) {
                    AppCompatButton appCompatButton = ProfileFragment.getBinding(profileFragment).addEmailBtn;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.addEmailBtn");
                    ViewUtils.show(appCompatButton);
                    AppCompatTextView appCompatTextView = ((ProfileBinding) profileFragment.getMainBinding()).emailTv;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.emailTv");
                    ViewUtils.hide(appCompatTextView);
                } else {
                    AppCompatButton appCompatButton2 = ProfileFragment.getBinding(profileFragment).addEmailBtn;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.addEmailBtn");
                    ViewUtils.hide(appCompatButton2);
                    AppCompatTextView appCompatTextView2 = ((ProfileBinding) profileFragment.getMainBinding()).emailTv;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.emailTv");
                    ViewUtils.show(appCompatTextView2);
                }
                // Example: entries [a primary, b not primary, c primary] set the text to a and
                // then to c, leaving c. An empty list skips the loop, so only the visibility
                // changes.
                for (AccountPersonEmailsOutput accountPersonEmailsOutput : parameters) {
                    if (accountPersonEmailsOutput.getIsPrimary()) {
                        ProfileFragment.getBinding(profileFragment).emailTv.setText(accountPersonEmailsOutput.getValue());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
