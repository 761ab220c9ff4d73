/*
 * Acts as the binding inflater that VoucherHistoryAdapter returns. The untyped invoke casts its
 * three arguments and forwards to the typed one. The typed one inflates the row, attaches it to
 * the parent only when asked, and then checks fifteen view IDs in a fixed order. Of these, seven
 * views go into the binding together with the root, and the others are only checked for presence.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.ui.binding.VoucherRowBinding;

import app.caller.ViewFinder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

/**
 * Builds a VoucherRowBinding from row_quaderen_history by hand. It fails if any required view ID
 * is missing from the layout.
 */
public final class VoucherRowInflater extends FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments of any other type make the casts throw a ClassCastException before inflation
        // starts.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    /**
     * The instance has no state, so one copy serves every VoucherHistoryAdapter.
     */
    public static final VoucherRowInflater INSTANCE = new VoucherRowInflater();

    public final VoucherRowBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        // With attachToRoot false, the parent only supplies layout params, and attaching is left
        // to p2.
        View item = p0.inflate(R.layout.row_quaderen_history, p1, false);
        if (p2) {
            // With p2 true, a null parent makes addView throw.
            p1.addView(item);
        }
        // i always holds the ID under test, so the final exception names the first view that is
        // missing.
        int i = R.id.billId;
        // billId is checked for presence only. Its view is not passed to the binding.
        if ((AppCompatTextView) ViewFinder.find(i, item) != null) {
            i = R.id.billIdTv;
            AppCompatTextView billIdText = (AppCompatTextView) ViewFinder.find(i, item);
            if (billIdText != null) {
                i = R.id.bottomSeparator;
                // bottomSeparator must exist but is not kept, unlike topSeparator.
                if (ViewFinder.find(i, item) != null) {
                    i = R.id.circleIv;
                    AppCompatImageView circleIcon = (AppCompatImageView) ViewFinder.find(i, item);
                    if (circleIcon != null) {
                        i = R.id.circleIv1;
                        // circleIv1 is only checked for presence. circleIv is the icon the adapter
                        // swaps between arrows.
                        if ((AppCompatImageView) ViewFinder.find(i, item) != null) {
                            i = R.id.date;
                            // date, like billId and usageName, must exist but does not reach the
                            // binding.
                            if ((AppCompatTextView) ViewFinder.find(i, item) != null) {
                                i = R.id.dateTv;
                                AppCompatTextView dateText = (AppCompatTextView) ViewFinder.find(i, item);
                                if (dateText != null) {
                                    i = R.id.detailsLl;
                                    // detailsLl must be present, although the binding keeps no
                                    // reference to it.
                                    if ((LinearLayout) ViewFinder.find(i, item) != null) {
                                        i = R.id.plateNumberTv;
                                        AppCompatTextView plateNumberText = (AppCompatTextView) ViewFinder.find(i, item);
                                        if (plateNumberText != null) {
                                            i = R.id.shareIv;
                                            AppCompatImageView shareIcon = (AppCompatImageView) ViewFinder.find(i, item);
                                            if (shareIcon != null) {
                                                i = R.id.topSeparator;
                                                // Kept as a plain View because VoucherHistoryAdapter
                                                // only shows or hides it.
                                                View topSeparator = ViewFinder.find(i, item);
                                                if (topSeparator != null) {
                                                    i = R.id.usageName;
                                                    // usageName is checked for presence only.
                                                    // usageNameTv is the view that receives the text.
                                                    if ((AppCompatTextView) ViewFinder.find(i, item) != null) {
                                                        i = R.id.usageNameTv;
                                                        AppCompatTextView usageNameText = (AppCompatTextView) ViewFinder.find(i, item);
                                                        if (usageNameText != null) {
                                                            i = R.id.verticalLine;
                                                            // Both vertical lines must exist, and neither is
                                                            // stored.
                                                            if (ViewFinder.find(i, item) != null) {
                                                                i = R.id.verticalLine1;
                                                                if (ViewFinder.find(i, item) != null) {
                                                                    // The root view is cast to LinearLayout, unlike the
                                                                    // ConstraintLayout roots of the other row inflaters.
                                                                    // A layout with any other root type would throw
                                                                    // ClassCastException here.
                                                                    return new VoucherRowBinding((LinearLayout) item, billIdText, circleIcon, dateText, plateNumberText, shareIcon, topSeparator, usageNameText);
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
        }
        // Reached whenever a lookup returned null. For example, a layout without shareIv leaves i
        // as R.id.shareIv, and getResourceName gives its package:id/shareIv form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(item.getResources().getResourceName(i)));
    }

    public VoucherRowInflater() {
        // Arity 3, the owner class, the name and the signature are metadata for this function
        // reference. invoke does not read them.
        super(3, VoucherRowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowQuaderenHistoryBinding;", 0);
    }
}
