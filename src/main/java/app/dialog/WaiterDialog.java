/*
 * Shows a non-cancelable waiting dialog with a progress bar, driven by a count of pending waits.
 * showWaiter raises pendingCount, and 150 ms later ShowAction shows the dialog and starts the bar
 * only if the count is still positive; hideWaiter lowers it, and 50 ms later DismissAction hands
 * HideWaiterAction to AppUtils.runOnMainThread, which dismisses only at zero. So a wait shown and
 * hidden within 150 ms never appears, and after two showWaiter calls and one hideWaiter the count
 * is 1 and the dialog stays up.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.caller.ViewFinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.progress.StartProgressRunnable;
import unnamed.ViewUtils;
import app.ui.binding.WaiterBinding;
import app.util.AppUtils;

import com.beldenia.R;

import ir.lanterex.wp7progress.WP7ProgressBar;

public final class WaiterDialog
        extends BaseBindingDialog<WaiterBinding> {
    /**
     * Taken from the binding once in the constructor and shared with ShowAction and
     * HideWaiterAction, which change its k and post runnables through its j.
     */
    public final WP7ProgressBar progressBar;
    // Number of showWaiter calls not yet balanced by hideWaiter
    public int pendingCount;

    @Override
    public final Function1<LayoutInflater, WaiterBinding> getBindingInflater() {
        return Inflater.INSTANCE;
    }

    /**
     * getBinding is called here during construction, so the binding must already be available at
     * this point; back presses and outside touches cannot cancel the dialog.
     */
    public WaiterDialog(Context context, boolean showCancelCalls) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WP7ProgressBar progressBar = ((WaiterBinding) getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        this.progressBar = progressBar;
        TextView textView = ((WaiterBinding) getBinding()).cancelCallsTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.cancelCallsTv");
        // cancelCallsTv is shown or hidden according to showCancelCalls, and its click listener is
        // attached either way.
        ViewUtils.setVisibleIf(textView, showCancelCalls);
        ((WaiterBinding) getBinding()).cancelCallsTv.setOnClickListener(new AnalyticsClickListener(0));
    }

    /**
     * The count has no lower bound: a hideWaiter without a matching showWaiter leaves it at -1,
     * and the next showWaiter brings it to 0, so that ShowAction does not show the dialog.
     */
    public final void hideWaiter() {
        int current = this.pendingCount;
        this.pendingCount = current - 1;
        // The count drops at once but the zero check runs 50 ms later, so a showWaiter inside that
        // gap raises the count again and HideWaiterAction leaves the dialog open.
        AppUtils.postDelayed(50L, new DismissAction(this));
    }

    public final void showWaiter() {
        this.pendingCount++;
        // The 150 ms delay lets a short wait finish first: if hideWaiter returns the count to 0 in
        // time, ShowAction does nothing.
        AppUtils.postDelayed(150L, new ShowAction(this));
        Log.d("PBAR", String.valueOf(this.pendingCount));
    }

    /**
     * Runs after hideWaiter's delay and hands the zero check to the main thread through
     * HideWaiterAction.
     */
    private static final class DismissAction extends Lambda implements Function0 {
        private final WaiterDialog dialog;

        DismissAction(WaiterDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public final Object invoke() {
            WaiterDialog dialog = this.dialog;
            AppUtils.runOnMainThread(new HideWaiterAction(dialog));
            Log.d("PBAR", String.valueOf(dialog.pendingCount));
            return Unit.INSTANCE;
        }
    }

    private static final class ShowAction extends Lambda implements Function0 {
        private final WaiterDialog dialog;

        ShowAction(WaiterDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        @Override
        public final Object invoke() {
            WaiterDialog dialog = this.dialog;
            // The count is checked again because it may have dropped during the delay.
            if (dialog.pendingCount > 0) {
                dialog.show();
                WP7ProgressBar progressBar = dialog.progressBar;
                // The bar is started through j only when k becomes 1 after the increment; higher
                // values post nothing.
                if (++progressBar.k == 1) {
                    progressBar.j.post(new StartProgressRunnable(progressBar));
                }
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // waitTv is only checked for presence; the binding keeps the RelativeLayout root,
            // cancelCallsTv and the progress bar.
            View view = inflater.inflate(R.layout.dialog_waiter, null, false);
            int id = R.id.cancelCallsTv;
            TextView cancelCallsTv = (TextView) ViewFinder.findChildViewById(R.id.cancelCallsTv, view);
            if (cancelCallsTv != null) {
                id = R.id.progressBar;
                WP7ProgressBar bar = (WP7ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view);
                if (bar != null) {
                    id = R.id.waitTv;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.waitTv, view) != null) {
                        return new WaiterBinding((RelativeLayout) view, cancelCallsTv, bar);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public Inflater() {
            super(1, WaiterBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogWaiterBinding;", 0);
        }
    }
}
