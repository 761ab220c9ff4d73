package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import app.ui.binding.ReceiverDetailsBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the receiver fields inside accessViews before the address dialog is shown.
 */
public final class ReceiverValidationAction extends Lambda implements Function1 {
  public final String name;
  public final String phone;
  public final String address;
  public final ReceiverDetailsFragment fragment;
  public final boolean confirmed;
  public final Integer receiverId;

  public ReceiverValidationAction(ReceiverDetailsFragment receiverDetailsFragment, Integer receiverId, String name, String phone, String address, boolean confirmed) {
    super(1);
    this.name = name;
    this.phone = phone;
    this.address = address;
    this.fragment = receiverDetailsFragment;
    this.confirmed = confirmed;
    this.receiverId = receiverId;
  }

  @Override
  public final Object invoke(Object obj) {
    ReceiverDetailsBinding receiverDetailsBinding = (ReceiverDetailsBinding) obj;
    Intrinsics.checkNotNullParameter(receiverDetailsBinding, "$this$accessViews");
    String str = this.name;
    // If name, phone or address is empty, the submit button's click is triggered instead of the
    // dialog. A null field throws here.
    if (!(str.length() > 0) || !(this.phone.length() > 0) || !(this.address.length() > 0)) {
      receiverDetailsBinding.submitButton.performClick();
    } else {
      // The dialog shows the address. ReceiverSubmitConfirmAction receives the same values and the
      // binding.
      AppUtils.showValidationDialog(this.fragment.getMainActivity(), this.address, new ButtonClickAction(receiverDetailsBinding), new ReceiverSubmitConfirmAction(this.confirmed, this.fragment, this.phone, str, this.address, this.receiverId, receiverDetailsBinding), 4);
    }
    return Unit.INSTANCE;
  }
}
