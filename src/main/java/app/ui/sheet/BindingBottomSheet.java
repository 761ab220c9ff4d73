/*
 * Base bottom-sheet dialog that builds its content from a view binding and fills it in each time
 * it is shown. The constructor asks the subclass for an inflater function and wraps it in a lazy
 * value, so the binding is created the first time getBinding is read. onCreate reads the binding
 * to set the content view, sizes the window and expands the sheet. A show listener then calls the
 * subclass's populate, so populate runs against an inflated, attached binding.
 */
package app.ui.sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.beldenia.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingBottomSheet<T extends ViewBinding> extends BottomSheetDialog {
    /** The initial-state constants the sheets' callers read (both 0). */
    public static final int NONE = 0;
    /**
     * BindingBottomSheet shows no reads of NONE or DEFAULT_STATE.
     */
    public static final int DEFAULT_STATE = 0;

    // The binding is inflated on first access.
    public final Lazy bindingLazy;

    public abstract Function1<LayoutInflater, T> getInflater();

    public final T getBinding() {
        return (T) this.bindingLazy.getValue();
    }

    public abstract void populate();

    public BindingBottomSheet(Context context) {
        super(context);
        // getInflater runs inside this super constructor, before any subclass field is assigned,
        // so an implementation must not read subclass state; the shown subclasses return a static
        // instance.
        final Function1<LayoutInflater, T> inflater = getInflater();
        // NONE mode uses no locking, so the binding must only be read from one thread, normally
        // the UI thread.
        this.bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            @Override
            public final Object invoke() {
                return BindingBottomSheet.inflateBinding(BindingBottomSheet.this, inflater);
            }
        });
        // Runs on every show, so a dismissed and re-shown sheet calls populate again on the same
        // binding.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                BindingBottomSheet.onSheetShown(BindingBottomSheet.this, dialogInterface);
            }
        });
    }

    public static ViewBinding inflateBinding(BottomSheetDialog bindingSheet, Function1 inflater) {
        LayoutInflater layoutInflater = bindingSheet.getLayoutInflater();
        return (ViewBinding) inflater.invoke(layoutInflater);
    }

    public static void onSheetShown(BindingBottomSheet<?> bindingSheet, DialogInterface dialogInterface) {
        bindingSheet.populate();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, used here for both width and height.
            window.setLayout(-1, -1);
        }
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        Intrinsics.checkNotNull(bottomSheet);
        FrameLayout frameLayout = (FrameLayout) bottomSheet;
        BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
