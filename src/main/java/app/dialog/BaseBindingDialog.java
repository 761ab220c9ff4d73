/*
 * Base for dialogs whose content view comes from a view binding: each subclass supplies an
 * inflater function, the constructor wraps it in a lazy holder, and onCreate drops the title, sets
 * the back_dialog background and shows the binding's root. The binding is inflated on the first
 * getBinding() call, which onCreate makes, so subclasses can read views once super.onCreate
 * returns.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.beldenia.R;

import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<T extends androidx.viewbinding.ViewBinding> extends Dialog {
    /** The initial-state constants the dialogs' callers read (all 0). */
    public static final int DEFAULT_STATE = 0;
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;

    public final Lazy binding;

    public BaseBindingDialog(Context context) {
        super(context, R.style.AyanDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        // getBindingInflater runs here, inside the superclass constructor and before subclass
        // fields are assigned, so an override must not depend on them; the overrides shown return
        // a static singleton.
        Function1<LayoutInflater, T> function1 = getBindingInflater();
        // NONE does no locking, so the binding is meant to be read from one thread; the first
        // getValue runs LazyBindingInflater and caches its result.
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingInflater(function1, this));
    }

    public abstract Function1<LayoutInflater, T> getBindingInflater();

    public final T getBinding() {
        return (T) this.binding.getValue();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.FEATURE_NO_TITLE
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.back_dialog);
        }
        // On the normal path this is the first getBinding() call, so inflation happens here, after
        // the window has been set up.
        setContentView(getBinding().getRoot());
    }
}
