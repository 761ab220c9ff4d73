package androidx.fragment.app;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;

/**
 * The step every call shares before it is sent (outlined by R8 as {@code a_2.f}): wraps the call's URL
 * and request, and tells its status that it is loading.
 */
public final class AyanRequestUtils {
    private AyanRequestUtils() {
    }

    public static <I, O> WrappedPackage<I, O> wrap(String url, AyanRequest<I> request, AyanCallStatus<O> status) {
        WrappedPackage<I, O> wrappedPackage = new WrappedPackage<>(url, request);
        status.dispatchLoad();
        return wrappedPackage;
    }
}
