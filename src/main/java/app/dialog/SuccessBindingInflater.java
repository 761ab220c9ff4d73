/*
 * Inflates the success layout and checks, in order, closeTv, descriptionTv, successIv and titleTv.
 * It returns a SuccessBinding over the root ConstraintLayout that keeps only the close and
 * description texts. The first missing view ends the chain with a NullPointerException naming it.
 * SuccessDialog uses INSTANCE.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import binding.SuccessBinding;
import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SuccessBindingInflater INSTANCE = new SuccessBindingInflater();

    public SuccessBindingInflater() {
        // Arity 1 and the inflate signature describe this object as a reference to the binding's
        // inflate.
        super(1, SuccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogSuccessBinding;", 0);
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // The root has no parent here; the dialog attaches it through setContentView.
        View inflate = p02.inflate(R.layout.dialog_success, (ViewGroup) null, false);
        int i = R.id.closeTv;
        AppCompatTextView closeTv = (AppCompatTextView) ViewFinder.find(i, inflate);
        if (closeTv != null) {
            i = R.id.descriptionTv;
            AppCompatTextView descriptionTv = (AppCompatTextView) ViewFinder.find(i, inflate);
            if (descriptionTv != null) {
                // successIv and titleTv are presence checks only; neither is stored.
                i = R.id.successIv;
                if (((AppCompatImageView) ViewFinder.find(i, inflate)) != null) {
                    i = R.id.titleTv;
                    if (((AppCompatTextView) ViewFinder.find(i, inflate)) != null) {
                        return new SuccessBinding((ConstraintLayout) inflate, closeTv, descriptionTv);
                    }
                }
            }
        }
        // i names the view whose check failed, for example descriptionTv if the close text exists
        // but the description does not.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
