/*
 * Builds a RowUrbanMessageBinding for one message row. invoke inflates row_urban_message and
 * attaches it to the parent only when asked. It then checks five child views in a fixed order:
 * four are kept with the RelativeLayout root, and seeTv must exist but is not stored. The first
 * missing view ends the chain with a NullPointerException naming it, and one INSTANCE with no
 * state of its own serves every call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function3;
import app.ui.binding.RowUrbanMessageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UrbanMessageRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final UrbanMessageRowInflater INSTANCE = new UrbanMessageRowInflater();

    public UrbanMessageRowInflater() {
        // Arity 3 and the owner, name and signature of the binding's inflate method are kept only
        // as reference metadata; invoke below does the inflation itself.
        super(3, RowUrbanMessageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowUrbanMessageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // A null inflater throws here, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false and then adding the view by hand keeps viewInflate
        // pointing at the row, because attaching during inflate would return the parent instead.
        // When attachToParent is true, parent must be non-null.
        View viewInflate = inflater.inflate(R.layout.row_urban_message, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // missingId is updated before each lookup, so the throw names the first absent view: with
        // dateTv and messageCodeTv present but seeTv absent, it reports seeTv.
        int missingId = R.id.dateTv;
        AppCompatTextView dateTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.dateTv, viewInflate);
        if (dateTv != null) {
            missingId = R.id.messageCodeTv;
            AppCompatTextView messageCodeTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.messageCodeTv, viewInflate);
            if (messageCodeTv != null) {
                missingId = R.id.seeTv;
                if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.seeTv, viewInflate)) != null) {
                    missingId = R.id.statusTv;
                    AppCompatTextView statusTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.statusTv, viewInflate);
                    if (statusTv != null) {
                        missingId = R.id.topicTv;
                        AppCompatTextView topicTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.topicTv, viewInflate);
                        if (topicTv != null) {
                            // The root cast requires the layout's top-level view to be a
                            // RelativeLayout; any other root throws ClassCastException here.
                            return new RowUrbanMessageBinding((RelativeLayout) viewInflate, dateTv, messageCodeTv, statusTv, topicTv);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the package-qualified resource name,
        // such as package:id/topicTv, goes into the message.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
