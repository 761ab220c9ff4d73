package app.stacktrace;

/**
 * Trim the stack trace to a maximum of 1024 elements by keeping the first 512 and the last 512
 * elements.
 */
public final class HeadTailStackTraceTrimmer implements StackTraceTrimmer {

    /**
     * This limit must match the 1024 used by the composite trimmer.
     */
    public final int maxDepth = 1024;

    @Override
    public StackTraceElement[] trim(
            final StackTraceElement[] trace
    ) {
        if (trace.length <= maxDepth) {
            return trace;
        } else {
            // Example: a trace of 3000 keeps indices 0 to 511 and 2488 to 2999, giving 1024
            // elements.
            final int firstHalfDepth = maxDepth / 2;
            // Computing this as a difference keeps the total at maxDepth even if maxDepth were
            // odd.
            final int secondHalfDepth = maxDepth - firstHalfDepth;
            // The frames in between are dropped without leaving any marker.
            StackTraceElement[] trimmedTrace = new StackTraceElement[maxDepth];
            // Copy the first half of the stack trace
            System.arraycopy(trace, 0, trimmedTrace, 0, firstHalfDepth);
            // Copy the last half of the stack trace
            System.arraycopy(trace, trace.length - secondHalfDepth, trimmedTrace, firstHalfDepth, secondHalfDepth);
            return trimmedTrace;
        }
    }
}
