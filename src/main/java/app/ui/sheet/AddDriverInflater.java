/*
 * Builds the add-driver sheet's view binding from a LayoutInflater. It inflates the sheet layout
 * and looks up the national-code field, the phone field and the submit button, in that order. It
 * then wraps them with the root in an AddDriverBinding. If a view is missing, construction stops
 * with an exception that names that view's resource.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.AddDriverBinding;
import com.beldenia.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddDriverInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One stateless shared instance, which AddDriverSheet.getInflater returns every time.
     */
    public static final AddDriverInflater INSTANCE = new AddDriverInflater();

    public AddDriverInflater() {
        // The arity and the owner, name and signature of the binding's inflate method are
        // reference metadata only; invoke builds the binding itself and does not call that method.
        super(1, AddDriverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetAddDriverBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attachToRoot false returns the layout root itself, not attached to
        // any parent.
        View view = inflater.inflate(R.layout.bottom_sheet_add_driver, null, false);

        // Every required view must be present, otherwise the missing one is reported
        int i = R.id.nationalCodeEt;
        AppCompatEditText nationalCodeEt = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(i, view);
        if (nationalCodeEt != null) {
            i = R.id.phoneNumberEt;
            AppCompatEditText phoneNumberEt = (AppCompatEditText) app.caller.ViewFinder.findChildViewById(i, view);
            if (phoneNumberEt != null) {
                i = R.id.submitBtn;
                AppCompatButton submitBtn = (AppCompatButton) app.caller.ViewFinder.findChildViewById(i, view);
                if (submitBtn != null) {
                    return new AddDriverBinding((LinearLayout) view, nationalCodeEt, phoneNumberEt, submitBtn);
                }
            }
        }
        // i still holds the last ID checked, so the message names the first missing view: if the
        // national-code field is found and the phone field is absent, i is R.id.phoneNumberEt.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
