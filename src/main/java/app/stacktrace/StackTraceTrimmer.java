package app.stacktrace;

/**
 * Implementations may return the input array itself when no trimming is needed.
 */
public interface StackTraceTrimmer {

    /**
     * Trim the stack trace to a maximum of 1024 elements.
     *
     * @param trace stack trace to trim
     * @return The trimmed stack trace
     */
    StackTraceElement[] trim(
            StackTraceElement[] trace);
}
