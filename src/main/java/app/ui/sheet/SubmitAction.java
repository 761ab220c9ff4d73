/*
 * Submit-button action for the sender/receiver sheet. When haghighiRb is checked it shows a
 * confirm dialog with the entered national code and dismisses the sheet only from that dialog's
 * confirm callback; otherwise it dismisses at once. Dismissal fires the sheet's dismiss listener,
 * which passes the field values to the sheet's callback.
 */
package app.ui.sheet;

import com.beldenia.databinding.BottomSheetSenderRecieverInfoBinding;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomSheetSenderRecieverInfoBinding binding;
    public final SenderRecieverInfoSheet sheet;

    public SubmitAction(BottomSheetSenderRecieverInfoBinding binding, SenderRecieverInfoSheet senderRecieverInfoSheet) {
        super(0);
        this.binding = binding;
        this.sheet = senderRecieverInfoSheet;
    }

    @Override
    public final Unit invoke() {
        if (binding.haghighiRb.isChecked()) {
            AppUtils.showConfirmDialog(sheet.activity, String.valueOf(binding.nationalCodeEt.getText()), null, () -> {
                sheet.dismiss();
                return Unit.INSTANCE;
            }, 28);
        } else {
            sheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
