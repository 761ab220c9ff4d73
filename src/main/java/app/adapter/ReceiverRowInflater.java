/*
 * Builds a RowReceiverBinding for one receiver row. invoke inflates row_receiver and attaches it
 * to the parent only when asked, then checks fourteen child views in a fixed order. Eight of them
 * are kept in the binding alongside the LinearLayout root. The other six (deleteIv, detailsLl,
 * editIv and the three title views) must exist but are not stored. The first missing view ends the
 * chain with a NullPointerException carrying its resource name, and one INSTANCE with no state of
 * its own serves every call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function3;
import app.ui.binding.RowReceiverBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ReceiverRowInflater INSTANCE = new ReceiverRowInflater();

    public ReceiverRowInflater() {
        // Arity 3 and the owner, name and signature of the binding's inflate method are kept only
        // as reference metadata; invoke below does the inflation itself.
        super(3, RowReceiverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowReceiverBinding;", 0);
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
        View viewInflate = inflater.inflate(R.layout.row_receiver, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // missingId always holds the id being looked up, so the final throw names the first absent
        // view. For example, with arrowIv through editTv present but legalPersonalityTv absent, it
        // reports legalPersonalityTv.
        int missingId = R.id.arrowIv;
        AppCompatImageView arrowIv = (AppCompatImageView) ViewFinder.findChildViewById(R.id.arrowIv, viewInflate);
        if (arrowIv != null) {
            missingId = R.id.deleteIv;
            // The result of this lookup, like those for detailsLl, editIv and the three title
            // views, is used only to confirm the view exists and is then discarded.
            if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.deleteIv, viewInflate)) != null) {
                missingId = R.id.deleteTv;
                AppCompatTextView deleteTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.deleteTv, viewInflate);
                if (deleteTv != null) {
                    missingId = R.id.detailsLl;
                    if (((RelativeLayout) ViewFinder.findChildViewById(R.id.detailsLl, viewInflate)) != null) {
                        missingId = R.id.editIv;
                        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.editIv, viewInflate)) != null) {
                            missingId = R.id.editTv;
                            AppCompatTextView editTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.editTv, viewInflate);
                            if (editTv != null) {
                                missingId = R.id.legalPersonalityTv;
                                AppCompatTextView legalPersonalityTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.legalPersonalityTv, viewInflate);
                                if (legalPersonalityTv != null) {
                                    missingId = R.id.nameTitleTv;
                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.nameTitleTv, viewInflate)) != null) {
                                        missingId = R.id.nameTv;
                                        AppCompatTextView nameTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.nameTv, viewInflate);
                                        if (nameTv != null) {
                                            missingId = R.id.nationalCodeTitleTv;
                                            if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.nationalCodeTitleTv, viewInflate)) != null) {
                                                missingId = R.id.nationalCodeTv;
                                                AppCompatTextView nationalCodeTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.nationalCodeTv, viewInflate);
                                                if (nationalCodeTv != null) {
                                                    missingId = R.id.phoneNumberTitleTv;
                                                    if (((AppCompatTextView) ViewFinder.findChildViewById(R.id.phoneNumberTitleTv, viewInflate)) != null) {
                                                        missingId = R.id.phoneNumberTv;
                                                        AppCompatTextView phoneNumberTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.phoneNumberTv, viewInflate);
                                                        if (phoneNumberTv != null) {
                                                            missingId = R.id.titleTv;
                                                            AppCompatTextView titleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.titleTv, viewInflate);
                                                            if (titleTv != null) {
                                                                // The root cast requires row_receiver's top-level
                                                                // view to be a LinearLayout; any other root throws
                                                                // ClassCastException here.
                                                                return new RowReceiverBinding((LinearLayout) viewInflate, arrowIv, deleteTv, editTv, legalPersonalityTv, nameTv, nationalCodeTv, phoneNumberTv, titleTv);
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
        // package-qualified form, such as package:id/nameTv, and the message carries it.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
