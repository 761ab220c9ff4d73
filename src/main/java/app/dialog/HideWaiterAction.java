/*
 * Handed to AppUtils.runOnMainThread by WaiterDialog's DismissAction; when pendingCount has
 * reached 0 it decrements progressBar.k, posts StopProgressRunnable through progressBar.j after 50
 * ms and dismisses the dialog, and otherwise does nothing.
 */
package app.dialog;

import ir.lanterex.wp7progress.WP7ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.progress.StopProgressRunnable;

public final class HideWaiterAction
        extends Lambda
        implements Function0 {
    public final WaiterDialog dialog;

    public HideWaiterAction(final WaiterDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        WaiterDialog diag = dialog;
        if (diag.pendingCount == 0) {
            WP7ProgressBar progressBar = diag.progressBar;
            progressBar.k--;
            progressBar.j.postDelayed(new StopProgressRunnable(progressBar), 50L);
            diag.dismiss();
        }

        return Unit.INSTANCE;
    }
}
