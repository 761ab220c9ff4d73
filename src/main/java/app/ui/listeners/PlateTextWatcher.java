package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Posted after focus moved to a plate part (a Pinview or an edit text): takes the focus there and
 * opens the soft keyboard for it, so typing goes on in that part.
 */
public final class PlateTextWatcher extends Lambda implements Function0 {
    public final View input;

    public PlateTextWatcher(View input) {
        super(0);
        this.input = input;
    }

    @Override
    public final Object invoke() {
        View focused = input;
        if (input instanceof android.view.ViewGroup && ((android.view.ViewGroup) input).getChildCount() > 0) {
            // A Pinview: its first empty box takes the typing.
            android.view.ViewGroup group = (android.view.ViewGroup) input;
            focused = group.getChildAt(0);
            for (int i = 0; i < group.getChildCount(); i++) {
                View box = group.getChildAt(i);
                if (box instanceof android.widget.TextView && ((android.widget.TextView) box).getText().length() == 0) {
                    focused = box;
                    break;
                }
            }
        }
        focused.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
        return Unit.INSTANCE;
    }
}
