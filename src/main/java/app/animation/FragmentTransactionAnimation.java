/*
 * Holds the four fragment transaction animation resource ids (enter, exit, pop enter, pop exit),
 * with equality, hashing and a readable string over all four. Each field is final and set from the
 * same resource constants, so any two instances compare equal and hash alike.
 */
package app.animation;

import com.beldenia.R;

public final class FragmentTransactionAnimation {
    public final int fragmentEnter = R.anim.h_fragment_enter;
    public final int fragmentExit = R.anim.h_fragment_exit;
    public final int fragmentPopEnter = R.anim.h_fragment_pop_enter;
    public final int fragmentPopExit = R.anim.h_fragment_pop_exit;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentTransactionAnimation)) {
            return false;
        }
        FragmentTransactionAnimation whyGoogleFragmentTransactionAnimation = (FragmentTransactionAnimation) obj;
        if (this.fragmentEnter != whyGoogleFragmentTransactionAnimation.fragmentEnter) {
            return false;
        }
        if (this.fragmentExit != whyGoogleFragmentTransactionAnimation.fragmentExit) {
            return false;
        }
        return this.fragmentPopEnter == whyGoogleFragmentTransactionAnimation.fragmentPopEnter && this.fragmentPopExit == whyGoogleFragmentTransactionAnimation.fragmentPopExit;
    }

    public final int hashCode() {
        // Folds the ids with multiplier 31 in declaration order: for ids a, b, c, d the result is
        // ((a*31 + b)*31 + c)*31 + d, wrapping on int overflow.
        return (((((this.fragmentEnter * 31) + this.fragmentExit) * 31) + this.fragmentPopEnter) * 31) + this.fragmentPopExit;
    }

    public final String toString() {
        return "WhyGoogleFragmentTransactionAnimation(fragmentEnter=" + this.fragmentEnter + ", fragmentExit=" + this.fragmentExit + ", fragmentPopEnter=" + this.fragmentPopEnter + ", fragmentPopExit=" + this.fragmentPopExit + ")";
    }
}
