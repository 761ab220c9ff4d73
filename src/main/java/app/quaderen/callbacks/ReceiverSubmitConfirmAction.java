package app.quaderen.callbacks;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import app.ui.binding.ReceiverDetailsBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the validation dialog accepts. The confirmed flag captured at construction decides the
 * next step.
 */
public final class ReceiverSubmitConfirmAction extends Lambda implements Function0 {
  public final boolean confirmed;
  public final ReceiverDetailsFragment fragment;
  public final String phone;
  public final String name;
  public final String address;
  public final Integer receiverId;
  public final ReceiverDetailsBinding binding;

  public ReceiverSubmitConfirmAction(boolean confirmed, ReceiverDetailsFragment receiverDetailsFragment, String phone, String name, String address, Integer receiverId, ReceiverDetailsBinding receiverDetailsBinding) {
    super(0);
    this.confirmed = confirmed;
    this.fragment = receiverDetailsFragment;
    this.phone = phone;
    this.name = name;
    this.address = address;
    this.receiverId = receiverId;
    this.binding = receiverDetailsBinding;
  }

  @Override
  public final Object invoke() {
    // When not yet confirmed, a second dialog shows the phone. ReceiverSubmitAction carries the
    // same captured values forward.
    if (!this.confirmed) {
      MainActivity mainActivity = this.fragment.getMainActivity();
      ReceiverDetailsBinding receiverDetailsBinding = this.binding;
      SecondButtonClickAction secondButtonClickAction = new SecondButtonClickAction(receiverDetailsBinding);
      ReceiverDetailsFragment receiverDetailsFragment = this.fragment;
      ReceiverSubmitAction receiverSubmitAction = new ReceiverSubmitAction(receiverDetailsFragment, this.receiverId, this.name, this.phone, this.address, this.confirmed);
      AppUtils.showConfirmDialog(mainActivity, this.phone, secondButtonClickAction, receiverSubmitAction, 4);
    } else {
      // When already confirmed, no dialog is shown and the values go straight to the view-access
      // step.
      boolean confirmed = this.confirmed;
      this.fragment.accessViews(new ReceiverDetailsAction(this.fragment, this.receiverId, this.name, this.phone, this.address, confirmed));
    }
    return Unit.INSTANCE;
  }
}
