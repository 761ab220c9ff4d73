/*
 * Zero-argument function that always returns an empty string. UserTokenInitializer installs it as
 * the API's user-token supplier.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUserTokenSupplier extends Lambda implements Function0 {
    public EmptyUserTokenSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }
}
