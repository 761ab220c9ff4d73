/*
 * Builds the ownership type row binding. It inflates the row layout, optionally attaches it to the
 * parent, and requires a name text view and a radio button. The INSTANCE singleton lets adapters
 * call it as a Kotlin Function3, and a missing view aborts with an exception naming that view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.caller.ViewFinder;
import app.ui.binding.OwnershipTypeBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OwnershipTypeInflater extends FunctionReferenceImpl implements Function3 {
    public static final OwnershipTypeInflater INSTANCE = new OwnershipTypeInflater();

    public OwnershipTypeInflater() {
        // Kotlin function reference metadata: arity 3, owner class, name and signature.
        super(3, OwnershipTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowOwnershipTypeBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the Boolean, so a null third argument throws.
        return this.invoke((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }

    public final OwnershipTypeBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        View v;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // attachToRoot is false and the view is added by hand when p2 is true, so p1 may be null
        // only when p2 is false.
        v = p0.inflate(R.layout.row_ownership_type, p1, false);
        if(p2) {
            p1.addView(v);
        }

        // id of the view being looked up, reported if it is missing
        int id = R.id.nameTv;
        AppCompatTextView nameTv = (AppCompatTextView) ViewFinder.findView(R.id.nameTv, v);
        if (nameTv != null) {
            id = R.id.rb;
            AppCompatRadioButton rb = (AppCompatRadioButton) ViewFinder.findView(R.id.rb, v);
            if (rb != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                return new OwnershipTypeBinding((LinearLayout) v, nameTv, rb);
            }
        }
        // If nameTv is found but rb is not, id already holds rb, so the message names rb.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
