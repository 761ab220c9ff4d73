/*
 * Builds a RowContactBinding from the contact row layout by looking up the number label, the
 * contact text and the more icon, in that order. The first view not found ends the build with a
 * NullPointerException that names its resource, so a layout that drops one of these views fails as
 * soon as a row is inflated.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RowContactBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContactRowInflater INSTANCE = new ContactRowInflater();

    public ContactRowInflater() {
        super(3, RowContactBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowContactBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attachToParent false so the returned view is the row root itself; when the
        // caller asks for attachment, the row is added to the parent by hand afterward.
        View view = inflater.inflate(com.beldenia.R.layout.row_contact, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id of the child view checked last, reported if it is missing
        int missingId = com.beldenia.R.id.contactNumberTv;
        TextView contactNumberTv = (TextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.contactNumberTv, view);
        if (contactNumberTv != null) {
            // missingId is moved forward before each lookup, so the error names the view whose
            // lookup just failed.
            missingId = com.beldenia.R.id.contactTv;
            AppCompatTextView contactTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.contactTv, view);
            if (contactTv != null) {
                missingId = com.beldenia.R.id.moreIv;
                AppCompatImageView moreIv = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.moreIv, view);
                if (moreIv != null) {
                    // The root is cast to ConstraintLayout; a root of another type fails here.
                    return new RowContactBinding((ConstraintLayout) view, contactNumberTv, contactTv, moreIv);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
