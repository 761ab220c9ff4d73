/*
 * Builds a RowTransactionBinding for one payment row. invoke inflates row_transaction and attaches
 * it to the parent only when asked, then checks fourteen child views in a fixed order. Eight are
 * kept in the binding alongside the ConstraintLayout root. The other six (the five title views and
 * verticalLine) must exist but are not stored. The first missing view ends the chain with a
 * NullPointerException naming it, and one INSTANCE with no state of its own serves every call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function3;
import app.ui.binding.RowTransactionBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TransactionRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final TransactionRowInflater INSTANCE = new TransactionRowInflater();

    public TransactionRowInflater() {
        // Arity 3 and the owner, name and signature of the binding's inflate method are kept only
        // as reference metadata; invoke below does the inflation itself.
        super(3, RowTransactionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTransactionBinding;", 0);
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
        View viewInflate = inflater.inflate(R.layout.row_transaction, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // missingId is updated before each lookup, so the throw names the first absent view: with
        // amountTitleTv through dateTv present but descriptionTitleTv absent, it reports
        // descriptionTitleTv.
        int missingId = R.id.amountTitleTv;
        if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.amountTitleTv, viewInflate)) != null) {
            missingId = R.id.amountTv;
            AppCompatTextView amountTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.amountTv, viewInflate);
            if (amountTv != null) {
                missingId = R.id.bottomSeparator;
                // The separator is kept as a plain View with no cast, so any view type under that
                // id is accepted.
                View bottomSeparator = ViewFinder.findChildViewById(R.id.bottomSeparator, viewInflate);
                if (bottomSeparator != null) {
                    missingId = R.id.circleIv;
                    AppCompatImageView circleIv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.circleIv, viewInflate);
                    if (circleIv != null) {
                        missingId = R.id.dateTv;
                        AppCompatTextView dateTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.dateTv, viewInflate);
                        if (dateTv != null) {
                            missingId = R.id.descriptionTitleTv;
                            // This title view is only confirmed to exist; the same holds for the
                            // other title views and verticalLine, whose results are discarded.
                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.descriptionTitleTv, viewInflate)) != null) {
                                missingId = R.id.descriptionTv;
                                AppCompatTextView descriptionTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.descriptionTv, viewInflate);
                                if (descriptionTv != null) {
                                    missingId = R.id.trackingCodeTitleTv;
                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.trackingCodeTitleTv, viewInflate)) != null) {
                                        missingId = R.id.trackingCodeTv;
                                        AppCompatTextView trackingCodeTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.trackingCodeTv, viewInflate);
                                        if (trackingCodeTv != null) {
                                            missingId = R.id.transStatusTitleTv;
                                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.transStatusTitleTv, viewInflate)) != null) {
                                                missingId = R.id.transStatusTv;
                                                AppCompatTextView transStatusTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.transStatusTv, viewInflate);
                                                if (transStatusTv != null) {
                                                    missingId = R.id.typeTitleTv;
                                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.typeTitleTv, viewInflate)) != null) {
                                                        missingId = R.id.typeTv;
                                                        AppCompatTextView typeTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.typeTv, viewInflate);
                                                        if (typeTv != null) {
                                                            missingId = R.id.verticalLine;
                                                            if (ViewFinder.findChildViewById(R.id.verticalLine, viewInflate) != null) {
                                                                // The root cast requires row_transaction's top-level
                                                                // view to be a ConstraintLayout; any other root
                                                                // throws ClassCastException here.
                                                                return new RowTransactionBinding((ConstraintLayout) viewInflate, amountTv, bottomSeparator, circleIv, dateTv, descriptionTv, trackingCodeTv, transStatusTv, typeTv);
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
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName gives the
        // package-qualified form, such as package:id/typeTv, for the message.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
