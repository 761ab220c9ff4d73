/*
 * Builds a RowMyJalriZoCardBinding from a card row layout by looking up nine child views in a
 * fixed order and passing the root and the views it keeps to the binding. Every lookup must
 * succeed: the first one that returns null stops the chain, and a NullPointerException naming that
 * view's resource is thrown. The credit title, logo and main image are checked for presence but
 * not kept, so those views must exist in the layout even though the binding does not hold them.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RowMyJalriZoCardBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TicketCardInflater extends FunctionReferenceImpl implements Function3 {
    public static final TicketCardInflater INSTANCE = new TicketCardInflater();

    public TicketCardInflater() {
        super(3, RowMyJalriZoCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowMyJalriZoCardBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching so the row root itself is returned, then adds it to the
        // parent only if asked; the binding always refers to the row root, not to the parent.
        View view = inflater.inflate(com.beldenia.R.layout.row_my_metro_ticket_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id of the child view checked last, reported if it is missing
        int missingId = com.beldenia.R.id.creditTitleTv;
        // Presence check only: the credit title view is required but not stored.
        if ((AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.creditTitleTv, view) != null) {
            missingId = com.beldenia.R.id.creditTv;
            // Each lookup searches the same root, so the order only decides which view the error
            // names.
            AppCompatTextView creditTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.creditTv, view);
            if (creditTv != null) {
                missingId = com.beldenia.R.id.deleteTv;
                AppCompatTextView deleteTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.deleteTv, view);
                if (deleteTv != null) {
                    missingId = com.beldenia.R.id.idTv;
                    AppCompatTextView idTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.idTv, view);
                    if (idTv != null) {
                        missingId = com.beldenia.R.id.logoIv;
                        // The logo and main image are also required but dropped after the check.
                        if ((AppCompatImageView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.logoIv, view) != null) {
                            missingId = com.beldenia.R.id.mainIv;
                            if ((AppCompatImageView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.mainIv, view) != null) {
                                // The cast comes just before the radio button lookup, so a root of
                                // another type fails only after the first six views are found.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                missingId = com.beldenia.R.id.radioBtn;
                                AppCompatRadioButton radioBtn = (AppCompatRadioButton) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.radioBtn,
                                        view);
                                if (radioBtn != null) {
                                    missingId = com.beldenia.R.id.rialTv;
                                    AppCompatTextView rialTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.rialTv,
                                            view);
                                    if (rialTv != null) {
                                        missingId = com.beldenia.R.id.showMetroTrafficTv;
                                        AppCompatTextView showMetroTrafficTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.showMetroTrafficTv,
                                                view);
                                        if (showMetroTrafficTv != null) {
                                            missingId = com.beldenia.R.id.titleTv;
                                            AppCompatTextView titleTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(com.beldenia.R.id.titleTv,
                                                    view);
                                            if (titleTv != null) {
                                                // The root is passed twice, as the first and fifth
                                                // arguments, alongside the seven views that were
                                                // kept.
                                                return new RowMyJalriZoCardBinding(layout, creditTv, deleteTv, idTv, layout,
                                                        radioBtn, rialTv, showMetroTrafficTv, titleTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup in the chain returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
