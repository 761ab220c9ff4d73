package app.progress;

import ir.lanterex.wp7progress.WP7ProgressBar;

/** Posted by the waiter dialog when its first show is pending: starts the progress bar. */
public final class StartProgressRunnable implements Runnable {
    public final WP7ProgressBar progressBar;

    public StartProgressRunnable(WP7ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        progressBar.c();
    }
}
