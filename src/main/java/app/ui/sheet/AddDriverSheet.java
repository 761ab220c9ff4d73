/*
 * Bottom sheet for entering a driver's national code and phone number. It supplies
 * AddDriverInflater to build its binding. In populate it fills the two fields when both starting
 * values are given, then wires a dismiss listener and a submit click handler that both receive the
 * binding.
 */
package app.ui.sheet;

import android.view.LayoutInflater;

import app.adapter.ClickHandler;
import app.quaderen.callbacks.DriverSubmitHandler;
import app.ui.binding.AddDriverBinding;
import com.beldenia.ui.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddDriverSheet extends BindingBottomSheet<AddDriverBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final MainActivity activity;
    public final String title;   // nationalCode
    public final String message; // phone
    public final Function2<? super String, ? super String, Unit> onSubmit;

    public AddDriverSheet(
            MainActivity activity,
            String title,
            String message,
            DriverSubmitHandler onSubmit
    ) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Function1<LayoutInflater, AddDriverBinding> getInflater() {
        // Returns the shared inflater instead of allocating one per sheet.
        return AddDriverInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        // getBinding is called once here, and the same binding goes to the pre-fill, the dismiss
        // listener and the click handler below.
        AddDriverBinding b = getBinding();

        // ---------------------------
        // Pre-fill
        // ---------------------------
        if (title != null && message != null) {
            b.nationalCodeEt.setText(title);
            b.phoneNumberEt.setText(message);
        }

        // ---------------------------
        // On dismiss
        // ---------------------------
        setOnDismissListener(new SheetDismissListener(this, b));

        // ---------------------------
        // Submit
        // ---------------------------
        b.submitBtn.setOnClickListener(new ClickHandler(1, b, this));
    }
}
