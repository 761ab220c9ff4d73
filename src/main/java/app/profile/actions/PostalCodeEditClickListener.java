package app.profile.actions;

import android.view.View;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;
import app.ui.sheet.AddPostalCodeSheet;
import kotlin.jvm.internal.Intrinsics;

/**
 * The profile's postal-code edit icon: opens the postal-code sheet filled with the code shown now;
 * the new code goes to ProfileTextUpdater.
 */
public final class PostalCodeEditClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final ProfileBinding binding;

    public PostalCodeEditClickListener(ProfileFragment profileFragment, ProfileBinding profileBinding) {
        this.fragment = profileFragment;
        this.binding = profileBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        new AddPostalCodeSheet(this.fragment.getMainActivity(), "ویرایش کد\u200cپستی", this.binding.postalCodeTv.getText().toString(), new ProfileTextUpdater(this.fragment)).show();
    }
}
