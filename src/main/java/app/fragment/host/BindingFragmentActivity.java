/*
 * Hosts fragments in one container view of an activity whose content is a lazily inflated view
 * binding, and keeps a back stack where each entry and fragment tag is the fragment's class name.
 * commitFragment replaces the container's fragment and pushes an entry. pop, popUntil,
 * replaceCurrent and popToAndOpen unwind that stack through the support FragmentManager.
 * getCurrentFragment and findFragmentByClass look fragments up by container id and by tag. Back
 * presses pop through UiDispatcher while more than one entry remains, and finish the activity
 * otherwise.
 */
package app.fragment.host;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.animation.BaseBindingFragment;
import app.animation.FragmentTransactionAnimation;
import app.binding.BindingInitializer;
import app.dispatch.UiDispatcher;
import app.navigation.BaseDialog;
import app.ui.listeners.BaseFragment;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BindingFragmentActivity<T extends androidx.viewbinding.ViewBinding> extends AppCompatActivity implements BaseDialog {
    /**
     * createBindingInflater() runs here, in the superclass field initializer, so it executes
     * before any subclass field is assigned. Mode NONE does no locking; the binding is inflated on
     * the first getValue.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInitializer(createBindingInflater(), this));

    public abstract Function1<LayoutInflater, T> createBindingInflater();

    public final T getBinding() {
        return (T) binding$delegate.getValue();
    }

    public abstract int getContainerId();

    public final void withBinding(Function1<? super T, Unit> function1) {
        function1.invoke(getBinding());
    }

    /**
     * Runs a set-up lambda on the binding (the screens' name for withBinding; their lambdas are
     * untyped).
     */
    @SuppressWarnings("unchecked")
    public final void addInitializer(Function1 initializer) {
        initializer.invoke(getBinding());
    }

    /**
     * Returns null both when the container is empty and when it holds a fragment of another type.
     */
    public final BaseBindingFragment<?> getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        if (fragment instanceof BaseBindingFragment) {
            return (BaseBindingFragment) fragment;
        }
        return null;
    }

    /**
     * Finds only fragments whose tag is their class name, as commitFragment sets it.
     */
    public final <T extends BaseBindingFragment<?>> T findFragmentByClass(Class<T> cls) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(cls.getName());
        if (fragment instanceof BaseBindingFragment) {
            return (T) fragment;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the binding, so the root exists before it becomes
        // the content view.
        setContentView(getBinding().getRoot());
    }

    @Override
    public final void pop() {
        // The immediate pop runs synchronously, so the lookup below sees the fragment it reveals;
        // with an empty stack nothing is popped and the current fragment is reported again.
        getSupportFragmentManager().popBackStackImmediate();
        BaseBindingFragment<?> currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            onFragmentChanged(currentFragment);
        }
    }

    @Override
    public final void onFragmentChanged(BaseBindingFragment<?> baseBindingFragment) {
        // Only checks for null; no other effect.
        Intrinsics.checkNotNullParameter(baseBindingFragment, "whyGoogleFragment");
    }

    @Override
    public final void commitFragment(final BaseBindingFragment baseBindingFragment, boolean popCurrent, boolean allowSameFragment, Function0 callback) {
        Intrinsics.checkNotNullParameter(baseBindingFragment, "fragment");
        // With allowSameFragment false, a new instance of the current fragment's class is dropped,
        // for example a second SettingsFragment over a SettingsFragment; an empty container
        // compares null with a name and proceeds, and an exception in the check is swallowed and
        // the commit goes ahead.
        if (!allowSameFragment) {
            try {
                BaseBindingFragment<?> currentFragment = getCurrentFragment();
                if (Intrinsics.areEqual(currentFragment == null ? null : currentFragment.getClass().getName(), baseBindingFragment.getClass().getName())) {
                    return;
                }
            } catch (Exception unused) {
            }
        }
        if (popCurrent) {
            final FragmentManager supportFragmentManager = getSupportFragmentManager();
            // removes the top back stack entry before the new fragment is added
            supportFragmentManager.popBackStack();
            BaseBindingFragment<?> currentFragment2 = getCurrentFragment();
            if (currentFragment2 != null) {
                onFragmentChanged(currentFragment2);
            }
        }
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        final FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
        FragmentTransactionAnimation callbacks = baseBindingFragment.getCallbacks();
        if (callbacks != null) {
            // Set before replace because custom animations apply only to operations added after
            // them.
            transaction.setCustomAnimations(callbacks.fragmentEnter, callbacks.fragmentExit, callbacks.fragmentPopEnter, callbacks.fragmentPopExit);
        }
        Unit unit = Unit.INSTANCE;
        transaction.replace(getContainerId(), baseBindingFragment, baseBindingFragment.getClass().getName());
        String name = baseBindingFragment.getClass().getName();
        // If adding to the back stack is not allowed, an IllegalStateException is thrown, and nothing is
        // committed or reported.
        if (transaction.isAddToBackStackAllowed()) {
            transaction.addToBackStack(name);
            // Commits even after the activity state is saved, though such a change may be lost on
            // restore.
            transaction.commitAllowingStateLoss();
            onFragmentChanged(baseBindingFragment);
            return;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }

    public final void showFragment(BaseBindingFragment<?> baseBindingFragment, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(baseBindingFragment, "fragment");
        // Never pops and allows the same class, so every call pushes a new entry.
        commitFragment(baseBindingFragment, false, true, callback);
    }

    @Override
    public final <P> void popUntil(Class<P> cls) {
        // Each pop is immediate and removes one entry, so the loop ends on a class match or an
        // empty stack; with A, B, C and C on top, popUntil(A.class) pops C, then B, then stops.
        while (true) {
            BaseBindingFragment<?> currentFragment = getCurrentFragment();
            if (Intrinsics.areEqual(currentFragment == null ? null : currentFragment.getClass().getName(), cls.getName())) {
                return;
            }
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                return;
            }
            pop();
        }
    }

    @Override
    public final void replaceCurrent(BaseBindingFragment<?> baseBindingFragment) {
        // The new fragment takes the popped fragment's place on the stack.
        pop();
        showFragment(baseBindingFragment, null);
    }

    @Override
    public final void popToAndOpen(BaseFragment baseFragment, Class cls) {
        popUntil(cls);
        showFragment(baseFragment, null);
    }

    @Override
    public void onBackPressed() {
        BaseBindingFragment<?> currentFragment = getCurrentFragment();
        // A current fragment that keeps its back stack makes the press do nothing;
        // super.onBackPressed is never called.
        if (!(currentFragment != null && currentFragment.shouldKeepBackStack())) {
            // Wraps pop() as a Function0 so UiDispatcher can run it.
            final class PopAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    BindingFragmentActivity.this.pop();
                    return Unit.INSTANCE;
                }

                public PopAction() {
                    super(0);
                }
            }

            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            // With one entry or none, the activity finishes
            // instead of popping.
            if (backStackCount > 1) {
                UiDispatcher.dispatch(new PopAction());
            } else {
                finishAfterTransition();
            }
        }
    }
}
