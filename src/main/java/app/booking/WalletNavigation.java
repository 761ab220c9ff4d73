/*
 * Opens the wallet screen from the package selection fragment and passes along an amount supplied
 * by the caller.
 */
package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalletNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final SelectTrafficPlanPackageFragment fragment;
    public final long amount;

    public WalletNavigation(SelectTrafficPlanPackageFragment selectTrafficPlanPackageFragment, long j) {
        super(0);
        this.fragment = selectTrafficPlanPackageFragment;
        this.amount = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        WalletFragment walletFragment = new WalletFragment();
        // The amount, such as the shortfall computed in PackageCreditCheck, goes into the wallet
        // fragment's userId field before the fragment is opened with a null second argument.
        walletFragment.userId = this.amount;
        this.fragment.openFragment(walletFragment, null);
        return Unit.INSTANCE;
    }
}
