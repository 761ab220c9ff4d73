/*
 * Builds the attachment row binding. It inflates the row layout, optionally attaches it to the
 * parent, then looks up the two image views it needs and fails fast if either is absent. The
 * single INSTANCE serves as a Kotlin Function3, so an adapter can call it as a plain function.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.caller.ViewFinder;
import app.ui.binding.AttachmentItemBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final AttachmentInflater INSTANCE = new AttachmentInflater();

    public AttachmentInflater() {
        // Records arity 3 plus the owner class, name and signature that Kotlin uses to describe
        // this function reference.
        super(3, AttachmentItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSupportAttachmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Untyped Function3 entry point; it unboxes the Boolean, so a null third argument throws.
        return this.invoke((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }

    public final AttachmentItemBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        View v;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attachToRoot false and added by hand when p2 is true, so p1 may be null
        // only when p2 is false.
        v = p0.inflate(R.layout.row_support_attachment, p1, false);
        if(p2) {
            p1.addView(v);
        }

        // id of the view being looked up, reported if it is missing
        int id = R.id.excelIv;
        AppCompatImageView excelIv = (AppCompatImageView) ViewFinder.findView(R.id.excelIv, v);
        if (excelIv != null) {
            id = R.id.fileIv;
            AppCompatImageView fileIv = (AppCompatImageView) ViewFinder.findView(R.id.fileIv, v);
            if (fileIv != null) {
                return new AttachmentItemBinding((ConstraintLayout) v, excelIv, fileIv);
            }
        }
        // Reached when either lookup returns null; id then names the first missing view, e.g.
        // fileIv when excelIv was found but fileIv was not.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
