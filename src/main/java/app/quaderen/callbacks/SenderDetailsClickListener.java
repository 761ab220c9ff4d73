/*
 * Handles three clicks on the sender-details screen, chosen by a type code. Type 0 toggles the
 * legal check box and opens an empty sender info sheet. Type 1 opens the sheet filled with the
 * entered name, national code, phone and legal flag; both sheets report back through
 * SenderConfirmAction. Any other type checks that a time was chosen, then sets up a receiver-side
 * BaseSenderRecieverMapFragment with the fragment's extra parameters. Its sender data comes from
 * DialogHelper.show when the legal box is checked, or from the form fields copied into the shared
 * create input.
 */
package app.quaderen.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.ui.fragment.barnemeh.BaseSenderRecieverMapFragment;
import com.beldenia.ui.fragment.barnemeh.SenderDetailsFragment;

import app.ayan.service.DialogHelper;
import app.ui.binding.SenderDetailsBinding;
import app.ui.sheet.SenderRecieverInfoSheet;

import app.text.TextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SenderDetailsClickListener implements View.OnClickListener {
    public final SenderDetailsBinding binding;
    public final SenderDetailsFragment fragment;
    /**
     * 0, 1 or any other value; the two-argument constructor fixes it at 1.
     */
    public final int type;

    public SenderDetailsClickListener(SenderDetailsBinding senderDetailsBinding,
            SenderDetailsFragment senderDetailsFragment, int i) {
        this.type = i;
        this.binding = senderDetailsBinding;
        this.fragment = senderDetailsFragment;
    }

    public SenderDetailsClickListener(SenderDetailsFragment senderDetailsFragment,
            SenderDetailsBinding senderDetailsBinding) {
        this.type = 1;
        this.fragment = senderDetailsFragment;
        this.binding = senderDetailsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared before the switch because only the default branch assigns it; the other
        // branches leave it null.
        SenderOrReciever senderOrReciever = null;
        switch (this.type) {
            case 0:
                SenderDetailsBinding senderDetailsBinding = this.binding;
                SenderDetailsFragment senderDetailsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(senderDetailsBinding, "$this_accessViews");
                Intrinsics.checkNotNullParameter(senderDetailsFragment, "this$0");
                // Sets legalCheckBox to the opposite of switchView's state, e.g. switchView
                // checked gives an unchecked box.
                senderDetailsBinding.legalCheckBox.setChecked(!senderDetailsBinding.switchView.isChecked());
                int i = SenderDetailsFragment.DEFAULT_INDEX;
                // false and four nulls open the sheet with no prefilled values.
                new SenderRecieverInfoSheet(senderDetailsFragment.getMainActivity(), false, null, null, null, null, new SenderConfirmAction(senderDetailsFragment)).show();
                return;
            case 1:
                SenderDetailsFragment senderDetailsFragment2 = this.fragment;
                SenderDetailsBinding senderDetailsBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(senderDetailsFragment2, "this$0");
                Intrinsics.checkNotNullParameter(senderDetailsBinding2, "$this_accessViews");
                String obj = senderDetailsBinding2.nameInput.getText().toString();
                String obj2 = senderDetailsBinding2.nationalCodeInput.getText().toString();
                String obj3 = senderDetailsBinding2.phoneText.getText().toString();
                // True only when legalText equals the label string compared here; the default
                // branch uses the same comparison when saving.
                Boolean valueOf = Intrinsics.areEqual(senderDetailsBinding2.legalText.getText(), "شخصیت حقوقی");
                int i2 = SenderDetailsFragment.DEFAULT_INDEX;
                new SenderRecieverInfoSheet(senderDetailsFragment2.getMainActivity(), false, obj, obj2, obj3, valueOf, new SenderConfirmAction(senderDetailsFragment2)).show();
                return;
            default:
                SenderDetailsBinding senderDetailsBinding3 = this.binding;
                SenderDetailsFragment senderDetailsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(senderDetailsBinding3, "$this_accessViews");
                Intrinsics.checkNotNullParameter(senderDetailsFragment3, "this$0");
                // A time row still showing the placeholder string means no time was chosen, so the
                // user gets a message and nothing is opened.
                if (TextHelper.isEqual(senderDetailsBinding3.timeText, "انتخاب کنید")) {
                    senderDetailsFragment3.showMessage("لطفا زمانبندی را انتخاب کنید.");
                    return;
                }
                BaseSenderRecieverMapFragment baseSenderRecieverMapFragment = new BaseSenderRecieverMapFragment();
                // false marks the next fragment as the receiver side, so its region and street
                // handlers write ids only to the fragment, not to the sender.
                baseSenderRecieverMapFragment.isSender = false;
                // Points to the same map object, including the "time" entry TimeSelectedHandler
                // stored there.
                baseSenderRecieverMapFragment.extraHeaders = senderDetailsFragment3.extraParams;
                if (senderDetailsBinding3.legalCheckBox.isChecked()) {
                    // In this branch the form fields are not copied and createInput is not set
                    // here; SenderInfoCallback receives both fragments.
                    DialogHelper.show(senderDetailsFragment3.getAppApi(), new CallingStateIgnorer(), null, new SenderInfoCallback(baseSenderRecieverMapFragment, senderDetailsFragment3));
                } else {
                    // Each setter reads getSender() again, so a null create input or null sender
                    // only skips that field.
                    BaranehVocherCreateInput baranehVocherCreateInput = senderDetailsFragment3.vocherCreateInput;
                    SenderOrReciever sender = baranehVocherCreateInput != null ? baranehVocherCreateInput.getSender() : null;
                    if (sender != null) {
                        sender.setName(senderDetailsBinding3.nameInput.getText().toString());
                    }
                    SenderOrReciever sender2 = baranehVocherCreateInput != null ? baranehVocherCreateInput.getSender() : null;
                    if (sender2 != null) {
                        sender2.setNationalCode(senderDetailsBinding3.nationalCodeInput.getText().toString());
                    }
                    SenderOrReciever sender3 = baranehVocherCreateInput != null ? baranehVocherCreateInput.getSender() : null;
                    // The same phone text is stored as both the mobile and the landline number.
                    AppCompatTextView appCompatTextView = senderDetailsBinding3.phoneText;
                    if (sender3 != null) {
                        sender3.setMobilePhone(appCompatTextView.getText().toString());
                    }
                    SenderOrReciever sender4 = baranehVocherCreateInput != null ? baranehVocherCreateInput.getSender() : null;
                    if (sender4 != null) {
                        sender4.setLandLinePhone(appCompatTextView.getText().toString());
                    }
                    if (baranehVocherCreateInput != null) {
                        senderOrReciever = baranehVocherCreateInput.getSender();
                    }
                    if (senderOrReciever != null) {
                        senderOrReciever.setLegalPersonality(Intrinsics.areEqual(senderDetailsBinding3.legalText.getText(), "شخصیت حقوقی"));
                    }
                    // The receiver step continues with the same create input object, now holding
                    // the sender's fields; it may be null.
                    baseSenderRecieverMapFragment.createInput = baranehVocherCreateInput;
                }
                senderDetailsFragment3.openFragment(baseSenderRecieverMapFragment, null);
                return;
        }
    }
}
