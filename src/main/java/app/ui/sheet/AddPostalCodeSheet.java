/*
 * A bottom sheet that asks for a postal code. It inflates its layout through a static function
 * object, shows the title, and pre-fills the input with any code it was given. It then attaches a
 * click listener to the submit button, passing it both the binding and the sheet, so the listener
 * can read the input and reach the stored callback.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewClickListener;
import app.caller.ViewFinder;
import app.ui.binding.AddPostalCodeBinding;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddPostalCodeSheet extends BindingBottomSheet<AddPostalCodeBinding> {
    /**
     * Callback that takes a String. This class only stores it; the submit listener receives the
     * sheet, so it can reach this field.
     */
    public final Function1<? super String, Unit> onSubmit;
    /**
     * Value to pre-fill the input with; null leaves the input as the layout defines it.
     */
    public final String message;
    public final String title;
    public final MainActivity activity;

    @Override
    public final Function1<LayoutInflater, AddPostalCodeBinding> getInflater() {
        return AddPostalCodeSheetInflater.instance;
    }

    @Override
    public final void populate() {
        // getBinding is read once into a local because all three views below come from the same
        // binding.
        AddPostalCodeBinding addPostalCodeBinding = (getBinding());
        addPostalCodeBinding.titleText.setText(this.title);
        String postalCode = this.message;
        // The null check keeps a missing value from overwriting the layout's default input text.
        if (postalCode != null) {
            addPostalCodeBinding.inputEdit.setText(postalCode);
        }
        // The mode value 5 and the two arguments are handed to ViewClickListener unchanged; which
        // action runs is decided in that class.
        addPostalCodeBinding.submitButton.setOnClickListener(new ViewClickListener(5, addPostalCodeBinding, this));
    }

    public AddPostalCodeSheet(MainActivity localMainActivity, String str, String str2, Function1<? super String, Unit> function1) {
        super(localMainActivity);
        this.activity = localMainActivity;
        this.title = str;
        this.message = str2;
        this.onSubmit = function1;
    }

    public static final class AddPostalCodeSheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final AddPostalCodeSheetInflater instance = new AddPostalCodeSheetInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflating with a null parent and attachToRoot false returns the detached root view,
            // so whoever uses the binding attaches it.
            View rootView = layoutInflater.inflate(R.layout.bottom_sheet_add_postal_code, null, false);
            // Id of the view that is looked up next, reported if it is missing
            int missingId = R.id.inputEt;
            // The lookups run in a fixed order, input then title then button, and missingId is
            // advanced just before each one. A failure therefore reports the first view that is
            // absent.
            AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.findView(R.id.inputEt, rootView);
            if (inputEdit != null) {
                missingId = R.id.titleTv;
                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findView(R.id.titleTv, rootView);
                if (titleText != null) {
                    missingId = R.id.yesTv;
                    AppCompatButton submitButton = (AppCompatButton) ViewFinder.findView(R.id.yesTv, rootView);
                    if (submitButton != null) {
                        // The argument order is button, input, title, root, which differs from the
                        // order of the lookups.
                        return new AddPostalCodeBinding(
                            submitButton,
                            inputEdit,
                            titleText,
                            (ConstraintLayout) rootView
                        );
                    }
                }
            }
            // getResourceName returns the full "package:type/entry" name. If the title view is
            // missing, for example, the message names the titleTv entry.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        public AddPostalCodeSheetInflater() {
            // Describes a one-argument reference to a static inflate method for Kotlin reflection;
            // the final 0 is the flags value passed to FunctionReferenceImpl.
            super(1, AddPostalCodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetAddPostalCodeBinding;", 0);
        }
    }
}
