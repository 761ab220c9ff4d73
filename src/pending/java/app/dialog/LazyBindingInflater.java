package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;

import app.functions.Function1;

public final class LazyBindingInflater extends ka.j_2 implements ja.a_2 {
    public final Dialog dialog;
    public final Function1 inflater;

    public LazyBindingInflater(Function1 inflater, BaseBindingDialog dialog) {
        super(0);
        this.inflater = inflater;
        this.dialog = dialog;
    }

    /**
     * Called by the lazy holder in BaseBindingDialog. A result that is not a c1.a_2 throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        LayoutInflater layoutInflater = this.dialog.getLayoutInflater();
        ka.i_2.e("layoutInflater", layoutInflater);
        return (c1.a_2) this.inflater.invoke(layoutInflater);
    }
}
