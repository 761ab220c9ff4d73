/*
 * Handles an account-info reply on the add-vehicle screen. It joins the first and last name with a
 * space, takes the national code from the reply and the checkbox state from the fragment's
 * binding, then passes all three to AddVehicleFragment.registerVehicle.
 */
package app.car.handlers;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.ui.fragment.car.AddVehicleFragment;

import kotlin.jvm.functions.Function1;

import app.ui.binding.AddVehicleBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AccountInfoHandler extends Lambda implements Function1 {
  public final AddVehicleFragment fragment;

  public AccountInfoHandler(AddVehicleFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final Object invoke(Object value) {
    AccountIndividualInfoOutput output = (AccountIndividualInfoOutput)value;
    Intrinsics.checkNotNullParameter(output, "resp");
    // The checkbox is read when the reply arrives, so its current state is what registerVehicle
    // gets.
    boolean checked = ((AddVehicleBinding)fragment.getMainBinding()).checkBox.isChecked();
    StringBuilder nameBuilder = new StringBuilder();
    // StringBuilder appends a null name part as the text "null", so first name "X" with no last
    // name gives "X null".
    nameBuilder.append(output.getFirstName());
    nameBuilder.append(" ");
    nameBuilder.append(output.getLastName());
    String fullName = nameBuilder.toString();
    String nationalCode = output.getNationalCode();
    // A null national code throws NullPointerException here, so registerVehicle is never reached
    // without one.
    Intrinsics.checkNotNull(nationalCode);
    AddVehicleFragment.registerVehicle(fragment, checked, fullName, nationalCode);
    return Unit.INSTANCE;
  }
}
