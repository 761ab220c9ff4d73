/*
 * A bottom sheet for entering a Sheba identifier. It follows the same binding-sheet pattern: a
 * static inflater builds the binding, populate pre-fills the input and sets the title, and the
 * submit button receives an ActionClickListener that holds the binding and the sheet. A
 * two-argument constructor supplies a fixed Persian title and no pre-filled value.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ActionClickListener;
import app.caller.ViewFinder;
import app.ui.binding.AddShebaBinding;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddShebaSheet extends BindingBottomSheet<AddShebaBinding> {
    /**
     * Callback that takes a String. It is stored here, and the submit listener is given the sheet
     * so it can reach it.
     */
    public final Function1<? super String, Unit> onSubmit;
    public final String title;
    /**
     * Initial Sheba text for the input. When it is null, the input keeps its layout default.
     */
    public final String message;
    public final MainActivity activity;

    @Override
    public final Function1<LayoutInflater, AddShebaBinding> getInflater() {
        return AddShebaSheetInflater.instance;
    }

    @Override
    public final void populate() {
        AddShebaBinding addShebaBinding = (getBinding());
        // The input is filled before the title is set. The two steps are independent, so their
        // order does not matter.
        String sheba = this.message;
        if (sheba != null) {
            addShebaBinding.shebaEdit.setText(sheba);
        }
        addShebaBinding.titleText.setText(this.title);
        // The mode 3 and both arguments go straight to ActionClickListener; that class decides
        // what a click does.
        addShebaBinding.submitButton.setOnClickListener(new ActionClickListener(3, addShebaBinding, this));
    }

    /**
     * Convenience constructor: it passes a fixed title and a null initial value to the full
     * constructor, so the input starts empty.
     */
    public AddShebaSheet(MainActivity localMainActivity, Function1 function1) {
        this(localMainActivity, "ثبت شناسه شبا", null, function1);
    }

    public AddShebaSheet(MainActivity localMainActivity, String str, String str2, Function1<? super String, Unit> function1) {
        super(localMainActivity);
        this.activity = localMainActivity;
        this.title = str;
        this.message = str2;
        this.onSubmit = function1;
    }

    public static final class AddShebaSheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final AddShebaSheetInflater instance = new AddShebaSheetInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflates detached, with a null parent and no attach, so the caller places the root
            // view.
            View rootView = layoutInflater.inflate(R.layout.bottom_sheet_add_sheba, null, false);
            // Id of the view that is looked up next, reported if it is missing
            int missingId = R.id.irTv;
            // The irTv view must exist, or inflation fails, but it is not kept in the binding. It
            // is only checked for presence.
            if ((AppCompatTextView) ViewFinder.findView(R.id.irTv, rootView) != null) {
                // missingId is moved forward before each lookup, so the exception names the first
                // view that is absent, checked in the order irTv, shebaEdt, titleTv, yesTv.
                missingId = R.id.shebaEdt;
                AppCompatEditText shebaEdit = (AppCompatEditText) ViewFinder.findView(R.id.shebaEdt, rootView);
                if (shebaEdit != null) {
                    missingId = R.id.titleTv;
                    AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findView(R.id.titleTv, rootView);
                    if (titleText != null) {
                        missingId = R.id.yesTv;
                        AppCompatButton submitButton = (AppCompatButton) ViewFinder.findView(R.id.yesTv, rootView);
                        if (submitButton != null) {
                            // The root is cast to ConstraintLayout. A layout whose root is another
                            // type fails here with a ClassCastException.
                            return new AddShebaBinding(
                                (ConstraintLayout) rootView,
                                shebaEdit,
                                titleText,
                                submitButton
                            );
                        }
                    }
                }
            }
            // For a missing shebaEdt, for example, the message carries the full resource name of
            // that id, such as "package:id/shebaEdt".
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        public AddShebaSheetInflater() {
            super(1, AddShebaBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetAddShebaBinding;", 0);
        }
    }
}
