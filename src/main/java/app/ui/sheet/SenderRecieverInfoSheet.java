/*
 * Bottom sheet that collects a name, national code, phone number and a choice between two radio
 * options, then hands them to a four-argument callback. populate labels the submit button by
 * isReceiving and prefills the fields from earlier values. It also wires the two option rows and
 * radio buttons so that clicking one clears the other, and installs a dismiss listener that
 * reports the fields. The submit button only runs SubmitAction, which ends in dismiss, so values
 * reach the callback through the dismiss listener, and any other dismissal reports them as well.
 */
package app.ui.sheet;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.beldenia.R;
import com.beldenia.databinding.BottomSheetSenderRecieverInfoBinding;
import com.beldenia.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SenderRecieverInfoSheet extends BindingBottomSheet<BottomSheetSenderRecieverInfoBinding> {
    public final MainActivity activity;
    public final boolean isReceiving;
    public final String name;
    public final String nationalCode;
    public final String phoneNumber;
    public final Boolean isCompany;
    /**
     * Receives the name, national code and phone number texts and the checked state of hoghughiRb,
     * in that order, each time the sheet is dismissed.
     */
    public final Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> onSubmit;
    /** onSubmit, under the name the dismiss listener (DialogDismissListener) reads. */
    public final Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> resultCallback;

    public SenderRecieverInfoSheet(MainActivity mainActivity, boolean isReceiving, String name, String nationalCode, String phoneNumber, Boolean isCompany, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> onSubmit) {
        super(mainActivity);
        this.activity = mainActivity;
        this.isReceiving = isReceiving;
        this.name = name;
        this.nationalCode = nationalCode;
        this.phoneNumber = phoneNumber;
        this.isCompany = isCompany;
        this.onSubmit = onSubmit;
        this.resultCallback = onSubmit;
    }

    @Override
    public final Function1<LayoutInflater, BottomSheetSenderRecieverInfoBinding> getInflater() {
        // Returns a static instance with no field reads, because the base constructor calls
        // getInflater before this class's fields are assigned.
        return SenderInfoInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        final BottomSheetSenderRecieverInfoBinding binding = getBinding();
        // isReceiving only changes the button label; the fields and the callback behave the same
        // either way.
        binding.submitBtn.setText(isReceiving ? "ثبت اطلاعات دریافت کننده" : "ثبت اطلاعات ارسال کننده");
        // Prefill only when all previous values are known.
        if (name != null && nationalCode != null && phoneNumber != null && isCompany != null) {
            binding.nameEt.setText(name);
            binding.nationalCodeEt.setText(nationalCode);
            binding.phoneNumberEt.setText(phoneNumber);
            // isCompany is unboxed here, which the null check above allows; true checks hoghughiRb
            // and false checks haghighiRb.
            binding.haghighiRb.setChecked(!isCompany);
            binding.hoghughiRb.setChecked(isCompany);
        }
        // Tapping either option row performs a click on its radio button, which checks it and runs
        // that button's own listener below.
        binding.haghighiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.haghighiRb.performClick();
            }
        });
        binding.hoghughiRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.hoghughiRb.performClick();
            }
        });
        // Each radio button's listener unchecks the other one. A click on an already checked
        // button leaves it checked and still clears the other.
        binding.haghighiRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.hoghughiRb.setChecked(false);
            }
        });
        binding.hoghughiRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.haghighiRb.setChecked(false);
            }
        });
        // Set inside populate, so each show installs a new listener in place of the last one. The
        // callback therefore runs once per dismissal, whether it comes from the submit flow or
        // from closing the sheet another way.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                SenderRecieverInfoSheet.submitInfo(SenderRecieverInfoSheet.this, binding, dialogInterface);
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The button never calls onSubmit directly; SubmitAction decides whether to ask
                // for confirmation first and then dismisses.
                new SubmitAction(binding, SenderRecieverInfoSheet.this).invoke();
            }
        });
    }

    public static void submitInfo(SenderRecieverInfoSheet senderRecieverInfoSheet, BottomSheetSenderRecieverInfoBinding binding, DialogInterface dialogInterface) {
        // String.valueOf turns each Editable into its text, so an empty field gives an empty
        // string and a null Editable gives the text null. The fourth argument is hoghughiRb's
        // state, so it is false when neither option is checked.
        senderRecieverInfoSheet.onSubmit.invoke(String.valueOf(binding.nameEt.getText()), String.valueOf(binding.nationalCodeEt.getText()), String.valueOf(binding.phoneNumberEt.getText()), Boolean.valueOf(binding.hoghughiRb.isChecked()));
    }

    public static final class SenderInfoInflater extends FunctionReferenceImpl implements Function1 {
        @Override
        public final Object invoke(Object p0) {
            return invoke((LayoutInflater) p0);
        }

        public static final SenderInfoInflater INSTANCE = new SenderInfoInflater();

        public SenderInfoInflater() {
            super(1, BottomSheetSenderRecieverInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSenderRecieverInfoBinding;", 0);
        }

        public final BottomSheetSenderRecieverInfoBinding invoke(LayoutInflater layoutInflater) {
            // Inflated with no parent; the root must be a LinearLayout for the cast when the
            // binding is built.
            View view = layoutInflater.inflate(R.layout.bottom_sheet_sender_reciever_info, null, false);
            // missingId tracks the lookup in progress, so the exception names the first absent
            // view in the order shown. For example, if both radio buttons and both rows are found
            // but nameEt is not, the message names nameEt's id.
            int missingId = R.id.haghighiRb;
            AppCompatRadioButton haghighiRb = (AppCompatRadioButton) app.caller.ViewFinder.findChildViewById(R.id.haghighiRb, view);
            if (haghighiRb != null) {
                missingId = R.id.haghighiRl;
                LinearLayout haghighiRl = (LinearLayout) app.caller.ViewFinder.findChildViewById(R.id.haghighiRl, view);
                if (haghighiRl != null) {
                    missingId = R.id.hoghughiRb;
                    AppCompatRadioButton hoghughiRb = (AppCompatRadioButton) app.caller.ViewFinder.findChildViewById(R.id.hoghughiRb, view);
                    if (hoghughiRb != null) {
                        missingId = R.id.hoghughiRl;
                        LinearLayout hoghughiRl = (LinearLayout) app.caller.ViewFinder.findChildViewById(R.id.hoghughiRl, view);
                        if (hoghughiRl != null) {
                            missingId = R.id.nameEt;
                            AppCompatEditText nameEt = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(R.id.nameEt, view);
                            if (nameEt != null) {
                                missingId = R.id.nationalCodeEt;
                                AppCompatEditText nationalCodeEt = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(R.id.nationalCodeEt, view);
                                if (nationalCodeEt != null) {
                                    missingId = R.id.phoneNumberEt;
                                    AppCompatEditText phoneNumberEt = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(R.id.phoneNumberEt, view);
                                    if (phoneNumberEt != null) {
                                        missingId = R.id.submitBtn;
                                        AppCompatButton submitBtn = (AppCompatButton) app.caller.ViewFinder.findChildViewById(R.id.submitBtn, view);
                                        if (submitBtn != null) {
                                            return new BottomSheetSenderRecieverInfoBinding((LinearLayout) view, haghighiRb, haghighiRl, hoghughiRb, hoghughiRl, nameEt, nationalCodeEt, phoneNumberEt, submitBtn);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
