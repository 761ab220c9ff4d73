package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.RowFileImageBinding;

/**
 * Defers to the binding's own inflate. Arity 3 matches the three arguments of c.
 */
public final class AttachmentRowInflater extends ka.h implements ja.p_2 {
    public static final AttachmentRowInflater INSTANCE = new AttachmentRowInflater();

    public AttachmentRowInflater() {
        super(3, RowFileImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowFileImageBinding;");
    }

    @Override
    public final Object c(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        ka.i_2.f("p0", inflater);
        // The attach flag is passed through unchanged, so attaching is left to the binding's
        // inflate.
        return RowFileImageBinding.inflate(inflater, parent, attachToParent);
    }
}
