/*
 * Handles a successful account-mobiles response by scanning the returned list of mobile entries
 * and writing the primary number into the profile fragment's mobile text view. Nothing changes
 * when the response or its parameter list is null, or when no entry is marked primary.
 */
package app.profile.actions;

import com.beldenia.model.api.AccountPersonMobilesOutput;
import com.beldenia.ui.fragment.profile.ProfileFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.List;

public final class AccountMobilesSuccessHandler extends Lambda implements Function1 {
  public final ProfileFragment fragment;

  public AccountMobilesSuccessHandler(ProfileFragment profileFragment) {
    super(1);
    this.fragment = profileFragment;
  }

  @Override
  public final Object invoke(final Object obj) {
    WrappedPackage wrappedPackage = (WrappedPackage) obj;
    
    Intrinsics.checkNotNullParameter(wrappedPackage, "it");
    AyanResponse response = wrappedPackage.getResponse();
    if (response != null) {
      Iterable<AccountPersonMobilesOutput> iterable = (List) response.getParameters();
      if (iterable != null) {
        for (AccountPersonMobilesOutput item : iterable) {
          AccountPersonMobilesOutput accountPersonMobilesOutput = (AccountPersonMobilesOutput) item;
          // Every primary entry writes the text, so with two primaries the later one in list order
          // is shown; an empty list leaves the view untouched.
          if (accountPersonMobilesOutput.getIsPrimary()) {
            ProfileFragment.getBinding(this.fragment).mobileTv.setText(accountPersonMobilesOutput.getValue());
          }
        }
      }
    }
    return Unit.INSTANCE;
  }
}
