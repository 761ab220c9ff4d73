/*
 * Shared no-argument callback that sets BaseFragment.animateEnabled back to true, ending the
 * navigation pause started by RemoveItemAction.
 */
package app.ui.listeners;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SetFlagAction extends Lambda implements Function0 {
    public static final SetFlagAction instance;

    @Override
    public final Object invoke() {
        BaseFragment.animateEnabled = true;
        return Unit.INSTANCE;
    }

    static {
        // One stateless instance serves every delayed reset.
        instance = new SetFlagAction();
    }

    public SetFlagAction() {
        super(0);
    }

}
