/*
 * Opens a wallet screen from the parking-meter fragment. A new WalletFragment gets the stored
 * walletId as its userId and is opened through that fragment, with null as the second argument.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;
import com.beldenia.ui.fragment.wallet.WalletFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenWalletFromParkoMeter extends Lambda implements Function0 {
  public final ParkoMeterFragment fragment;
  public final long walletId;

  public OpenWalletFromParkoMeter(ParkoMeterFragment fragment, long walletId) {
    super(0);
    this.fragment = fragment;
    this.walletId = walletId;
  }

  public final Object invoke() {
    WalletFragment walletFragment = new WalletFragment();
    walletFragment.userId = walletId;

    fragment.openFragment(walletFragment, null);
    return Unit.INSTANCE;
  }


}
