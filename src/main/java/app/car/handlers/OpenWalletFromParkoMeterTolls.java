/*
 * Opens a new WalletFragment from the parking-meter tolls screen, handing it the long value given
 * when this action was built.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a new wallet screen on top of the parking-meter tolls screen each time it runs.
 */
public final class OpenWalletFromParkoMeterTolls extends Lambda implements Function0 {
    public final ParkoMeterTollsFragment fragment;
    public final long amount;

    @Override
    public final Object invoke() {
        WalletFragment walletFragment = new WalletFragment();
        // The value stored in amount is written to the wallet's userId field as it is, with no
        // conversion.
        walletFragment.userId = amount;
        ParkoMeterTollsFragment parkoMeterTollsFragment = fragment;
        parkoMeterTollsFragment.openFragment(walletFragment, null);
        return Unit.INSTANCE;
    }

    public OpenWalletFromParkoMeterTolls(ParkoMeterTollsFragment parkoMeterTollsFragment, long j) {
        // Arity 0 matches Function0. The action takes no arguments and can run any number of
        // times.
        super(0);
        this.fragment = parkoMeterTollsFragment;
        this.amount = j;
    }
}
