/*
 * Shows a bottom sheet with a title, one text input and a confirm button. The only constructor
 * fills title, hint and emptyError with fixed strings, sets initialText to null and stores an
 * AccountEmailUpdater as onSubmit. populate copies these values into the binding built by the
 * nested Inflater. It then gives the confirm button a ViewClickListener with code 6, the binding
 * and this sheet. emptyError and onSubmit are not read in this file.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewClickListener;
import databinding.BottomSheetOneInputBinding;
import app.profile.actions.AccountEmailUpdater;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OneInputSheet extends BindingBottomSheet<BottomSheetOneInputBinding> {
    public static final int ZERO = 0;
    public final MainActivity activity;
    public final String emptyError;
    public final String hint;
    /**
     * The shown constructor always sets this to null, so populate skips setText and the input
     * starts empty with only its hint.
     */
    public final String initialText;
    public final Function1<? super String, Unit> onSubmit;
    public final String title;

    public OneInputSheet(MainActivity mainActivity, AccountEmailUpdater accountEmailUpdater) {
        super(mainActivity);
        this.activity = mainActivity;
        this.title = "\u062b\u0628\u062a \u0627\u06cc\u0645\u06cc\u0644";
        this.hint = "\u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        this.emptyError = "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        this.initialText = null;
        this.onSubmit = accountEmailUpdater;
    }

    @Override
    public final Function1<LayoutInflater, BottomSheetOneInputBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        BottomSheetOneInputBinding binding = (BottomSheetOneInputBinding) getBinding();
        binding.titleTv.setText(this.title);
        binding.inputEt.setHint(this.hint);
        String str = this.initialText;
        if (str != null) {
            binding.inputEt.setText(str);
        }
        // The listener receives both the binding and this sheet. What it does for code 6 is
        // defined in ViewClickListener.
        binding.yesTv.setOnClickListener(new ViewClickListener(6, binding, this));
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(1, BottomSheetOneInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetOneInputBinding;", 0);
        }

        // Inflates the layout and binds its required child views.
        @Override
        public final Object invoke(Object o) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            // The layout is inflated with no parent and attachToRoot false, so the root comes back
            // unattached and is cast to ConstraintLayout below.
            View view = layoutInflater.inflate(R.layout.bottom_sheet_one_input, null, false);
            // id always holds the view currently being looked up, so a failed lookup reports
            // exactly that view in the exception.
            int id = R.id.inputEt;
            AppCompatEditText inputEt = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(R.id.inputEt, view);
            if (inputEt != null) {
                id = R.id.titleTv;
                AppCompatTextView titleTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view);
                if (titleTv != null) {
                    id = R.id.yesTv;
                    AppCompatButton yesTv = (AppCompatButton) app.caller.ViewFinder.findChildViewById(R.id.yesTv, view);
                    if (yesTv != null) {
                        // Reached only when all three child views exist. The binding's constructor
                        // takes them in the order yesTv, inputEt, titleTv, then the root.
                        return new BottomSheetOneInputBinding(yesTv, inputEt, titleTv, (ConstraintLayout) view);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // A missing child fails at once with a NullPointerException naming its resource. For
            // example, a layout without yesTv reports the resource name of yesTv.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
