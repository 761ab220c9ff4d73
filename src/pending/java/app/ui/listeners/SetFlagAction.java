package app.ui.listeners;

/**
 * Stateless action that turns BaseFragment.animateEnabled back on. One static instance serves
 * every delayed post.
 */
public final class SetFlagAction extends ka.j_2 implements ja.a_2 {
    public static final SetFlagAction instance;

    @Override
    public final Object invoke() {
        BaseFragment.animateEnabled = true;
        return y9.k_2.a;
    }

    static {
        instance = new SetFlagAction();
    }

    public SetFlagAction() {
        super(0);
    }

}
