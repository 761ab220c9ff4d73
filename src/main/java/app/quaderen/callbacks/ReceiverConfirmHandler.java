package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.ReceiverDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

/**
 * Takes name, phone, address and the confirmed flag, and runs them with the stored receiverId
 * through a ReceiverValidationAction.
 */
public final class ReceiverConfirmHandler extends Lambda<Unit> implements Function4<String, String, String, Boolean, Unit> {
  public final ReceiverDetailsFragment fragment;
  public final Integer receiverId;

  public ReceiverConfirmHandler(ReceiverDetailsFragment receiverDetailsFragment, Integer receiverId) {
    super(4);
    this.fragment = receiverDetailsFragment;
    this.receiverId = receiverId;
  }

  @Override
  public final Unit invoke(String name, String phone, String address, Boolean confirmed) {
    // Unboxing throws NullPointerException if confirmed is null.
    boolean booleanValue = confirmed.booleanValue();
    ReceiverDetailsFragment receiverDetailsFragment = this.fragment;
    receiverDetailsFragment.accessViews(new ReceiverValidationAction(receiverDetailsFragment, this.receiverId, name, phone, address, booleanValue));
    return Unit.INSTANCE;
  }
}
