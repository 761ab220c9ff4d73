/*
 * Captures a throwable's localized message, class name and trimmed stack trace, then walks the
 * cause chain recursively with the same trimmer, so each snapshot links to its cause's snapshot or
 * to null.
 */
package app.stacktrace;

public final class ThrowableSnapshot {

    public final String message;

    public final String className;

    public final StackTraceElement[] stackTrace;

    public final ThrowableSnapshot cause;

    public ThrowableSnapshot(final Throwable throwable, final StackTraceTrimmer trimmer) {
        message = throwable.getLocalizedMessage();
        className = throwable.getClass().getName();
        stackTrace = trimmer.trim(throwable.getStackTrace());
        final Throwable cause = throwable.getCause();
        this.cause = cause != null ? new ThrowableSnapshot(cause, trimmer) : null;
    }
}
