/*
 * Inflates the retry layout and checks, in order, attentionTv, retryBtn, successIv and titleTv. It
 * returns a RetryBinding over the root RelativeLayout that keeps only the attention text and the
 * retry button. The first missing view ends the chain with a NullPointerException naming it.
 * RetryDialog uses INSTANCE.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;

import binding.RetryBinding;
import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RetryBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RetryBindingInflater INSTANCE = new RetryBindingInflater();

    public RetryBindingInflater() {
        // Arity 1 and the inflate signature describe this object as a reference to the binding's
        // inflate.
        super(1, RetryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogRetryBinding;", 0);
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // No parent here; the dialog attaches the root through setContentView.
        View inflate = p02.inflate(R.layout.dialog_retry, (ViewGroup) null, false);
        int i = R.id.attentionTv;
        AppCompatTextView attentionTv = (AppCompatTextView) ViewFinder.find(i, inflate);
        if (attentionTv != null) {
            i = R.id.retryBtn;
            AppCompatTextView retryBtn = (AppCompatTextView) ViewFinder.find(i, inflate);
            if (retryBtn != null) {
                // successIv and titleTv are presence checks only; neither is stored.
                i = R.id.successIv;
                if (((AppCompatImageView) ViewFinder.find(i, inflate)) != null) {
                    i = R.id.titleTv;
                    if (((AppCompatTextView) ViewFinder.find(i, inflate)) != null) {
                        // The root must be a RelativeLayout, or the cast throws
                        // ClassCastException.
                        return new RetryBinding((RelativeLayout) inflate, attentionTv, retryBtn);
                    }
                }
            }
        }
        // i names the view whose check failed, for example retryBtn if attentionTv exists but the
        // button does not.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
