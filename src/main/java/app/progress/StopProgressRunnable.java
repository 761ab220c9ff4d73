package app.progress;

import ir.lanterex.wp7progress.WP7ProgressBar;

/** Posted by the waiter dialog after a hide: stops the progress bar once no show is pending. */
public final class StopProgressRunnable implements Runnable {
    public final WP7ProgressBar progressBar;

    public StopProgressRunnable(WP7ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        if (progressBar.k <= 0) {
            progressBar.a();
        }
    }
}
