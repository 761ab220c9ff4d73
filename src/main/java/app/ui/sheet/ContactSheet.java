/*
 * Shows a bottom sheet with an editable contact field and a confirm button, filled in advance with
 * the text given to the constructor. The nested inflater builds the binding by looking up each
 * required child view by id. populate fills the field and gives the binding and this sheet to a
 * shared click listener on the confirm button. The second constructor accepts a Context, which
 * must be a MainActivity.
 */
package app.ui.sheet;

import android.content.Context;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewClickListener;
import binding.ContactSheetBinding;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSheet
        extends BindingBottomSheet<ContactSheetBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final MainActivity activity;
    /**
     * Receives the entered contact text; this class only stores it and passes itself to the
     * confirm listener.
     */
    public final Function1<? super String, Unit> onConfirm;
    /**
     * Initial field content; when it is null, the field keeps whatever the inflated layout gives
     * it.
     */
    public final String text;

    public ContactSheet(MainActivity mainActivity, String string2, Function1<? super String, Unit> function1) {
        super(mainActivity);
        this.activity = mainActivity;
        this.text = string2;
        this.onConfirm = function1;
    }

    /** The same sheet opened from a screen's context, which is the MainActivity it runs in. */
    public ContactSheet(Context context, String string2, Function1<? super String, Unit> function1) {
        // A Context that is not a MainActivity fails this cast with ClassCastException before any
        // field is set.
        this((MainActivity) context, string2, function1);
    }

    @Override
    public final Function1<LayoutInflater, ContactSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        ContactSheetBinding contactSheetBinding = (ContactSheetBinding) this.getBinding();
        String string2 = this.text;
        if (string2 != null) {
            contactSheetBinding.contactEdt.setText(string2);
        }
        // The listener is built from the constant 4, the binding and this sheet, so what
        // confirming does is decided in ViewClickListener rather than here.
        contactSheetBinding.confirmBtn.setOnClickListener(new ViewClickListener(4, contactSheetBinding, this));
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflated without a parent, so the root view gets no layout params from a container
            // until it is attached.
            View view = inflater.inflate(R.layout.bottom_sheet_add_contact_disability, null, false);
            // id of the first required view that is missing
            int missingId = R.id.confirmBtn;
            // Views are checked in the order confirm button, contact field, title. missingId moves
            // forward before each lookup, so a failure reports the first absent view. The title is
            // only checked and is not stored.
            AppCompatButton confirmBtn = (AppCompatButton) app.caller.ViewFinder.findChildViewById(R.id.confirmBtn, view);
            if (confirmBtn != null) {
                missingId = R.id.contactEdt;
                AppCompatEditText contactEdt = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(R.id.contactEdt, view);
                if (contactEdt != null) {
                    missingId = R.id.titleTv;
                    if ((AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view) != null) {
                        return new ContactSheetBinding(confirmBtn, contactEdt, (ConstraintLayout) view);
                    }
                }
            }
            // Example: if the contact field is absent, missingId holds its id and the exception
            // message ends with that id's full resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public Inflater() {
            // Passes arity 1 and the owner class, name and signature that this function reference
            // reports; invoke itself does not read them.
            super(1, ContactSheetBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetAddContactDisabilityBinding;", 0);
        }
    }
}
