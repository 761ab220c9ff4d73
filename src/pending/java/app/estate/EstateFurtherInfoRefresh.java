package app.estate;

import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;

public final class EstateFurtherInfoRefresh extends ka.j_2 implements ja.a_2 {

    public final EstateFurtherInfoFragment fragment;

    public EstateFurtherInfoRefresh(EstateFurtherInfoFragment estateFurtherInfoFragment) {
        super(0);
        this.fragment = estateFurtherInfoFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke() {
        int i = EstateFurtherInfoFragment.DEFAULT_VALUE;
        EstateFurtherInfoFragment estateFurtherInfoFragment = this.fragment;
        estateFurtherInfoFragment.getClass();
        // A fresh EstateRegisterAction per call means the form is read when this runs, not when it
        // was created.
        estateFurtherInfoFragment.accessViews(new EstateRegisterAction(estateFurtherInfoFragment));
        return y9.k_2.a;
    }
}
