/*
 * Waits for a condition and then runs an action, checking the condition on a Handler every 100 ms.
 * run hands a new ConditionCheck to AppUtils.execute. While the condition is false, the check
 * posts this same task back to the handler with a delay, so run executes again. Once the condition
 * holds, the check runs the action and removes this task's pending posts.
 */
package app.media;

import android.os.Handler;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PollingTask implements Runnable {
    public final Function0<Boolean> condition;
    public final Function0<Unit> action;
    public final Handler handler;

    public PollingTask(Function0 function0, Function0 function02, Handler handler) {
        this.condition = function0;
        this.action = function02;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0<Unit> action = this.action;
        Handler handler = this.handler;
        Function0<Boolean> condition = this.condition;
        // Each run builds a fresh check that carries this task, so the check can post the task
        // again.
        AppUtils.execute(new ConditionCheck(condition, action, handler, this));
    }

    // Runs the action once the condition holds, otherwise checks again after 100 ms.
    public static final class ConditionCheck extends Lambda implements Function0 {
        public final Function0<Boolean> condition;
        public final Function0<Unit> action;
        public final Handler handler;
        public final PollingTask task;

        public ConditionCheck(Function0<Boolean> condition, Function0<Unit> action, Handler handler, PollingTask task) {
            super(0);
            this.condition = condition;
            this.action = action;
            this.handler = handler;
            this.task = task;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            boolean booleanValue = this.condition.invoke();
            PollingTask task = this.task;
            Handler handler = this.handler;
            if (booleanValue) {
                this.action.invoke();
                // Drops any copies of this task still queued on the handler so that they do not
                // run once more.
                handler.removeCallbacks(task);
            } else {
                // A condition that turns true 250 ms after the first check is seen on the fourth
                // check, about 300 ms in.
                handler.postDelayed(task, 100L);
            }
            return Unit.INSTANCE;
        }
    }
}
