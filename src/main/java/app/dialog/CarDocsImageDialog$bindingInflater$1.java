/*
 * Builds a CarDocsImageBinding from a LayoutInflater for the car documents image dialog. It
 * inflates the layout and requires closeTv, then imageIv. It keeps in id the view being checked,
 * so a missing view is named in the thrown exception. The root and both views go into the binding.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CarDocsImageBinding;

// Inflates the layout and fails with the resource name of the first required view that is missing.
public final class CarDocsImageDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless shared instance, handed out by CarDocsImageDialog.getBindingInflater.
     */
    public static final CarDocsImageDialog$bindingInflater$1 INSTANCE = new CarDocsImageDialog$bindingInflater$1();

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        // A null inflater throws NullPointerException naming p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View view = inflater.inflate(R.layout.dialog_car_docs_image, null, false);
        // If closeTv is missing, id still names closeTv. If only imageIv is missing, id has moved
        // on to imageIv.
        int id = R.id.closeTv;
        AppCompatTextView closeTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.closeTv, view);
        if (closeTv != null) {
            id = R.id.imageIv;
            AppCompatImageView imageIv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imageIv, view);
            if (imageIv != null) {
                // Casts the root to ConstraintLayout; a different root type throws
                // ClassCastException.
                return new CarDocsImageBinding((ConstraintLayout) view, closeTv, imageIv);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CarDocsImageDialog$bindingInflater$1() {
        // Arity 1 fits Function1. The remaining arguments describe the reference and do not affect
        // invoke.
        super(1, CarDocsImageBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogCarDocsImageBinding;", 0);
    }
}
