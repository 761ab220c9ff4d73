package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy binding of a BindingFragmentActivity: inflates it with the activity's layout inflater on
 * first use.
 */
public final class BindingInitializer extends Lambda implements Function0 {
    public final Function1<LayoutInflater, ?> inflater;
    public final Activity activity;

    public BindingInitializer(Function1<LayoutInflater, ?> inflater, Activity activity) {
        super(0);
        this.inflater = inflater;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.inflater.invoke(this.activity.getLayoutInflater());
    }
}
