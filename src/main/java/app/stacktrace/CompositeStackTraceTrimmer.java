package app.stacktrace;

/**
 * A composite trimmer that tries each of its trimmers on the original stack trace, stopping as
 * soon as a result has at most 1024 elements. If the last result is still longer, the fallback
 * trimmer is applied to it.
 */
public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {

    /**
     * Each trimmer is applied to the original trace, not to the previous trimmer's result. The
     * first one that reaches 1024 or fewer wins.
     */
    public final StackTraceTrimmer[] trimmers;
    public final HeadTailStackTraceTrimmer fallbackTrimmer;

    public CompositeStackTraceTrimmer(final StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new HeadTailStackTraceTrimmer();
    }

    @Override
    public StackTraceElement[] trim(final StackTraceElement[] trace) {
        // Traces already within the limit are returned as the same array, without being copied.
        if (trace.length <= 1024) {
            return trace;
        }
        StackTraceElement[] trimmedTrace = trace;
        for (StackTraceTrimmer trimmer : trimmers) {
            if (trimmedTrace.length <= 1024) {
                break;
            }
            // This passes the untrimmed trace on purpose. Each trimmer's result replaces the last,
            // so earlier results are discarded.
            trimmedTrace = trimmer.trim(trace);
        }
        if (trimmedTrace.length > 1024) {
            // The fallback works on the last result. This guarantees the output never exceeds 1024
            // elements.
            trimmedTrace = fallbackTrimmer.trim(trimmedTrace);
        }
        return trimmedTrace;
    }
}
