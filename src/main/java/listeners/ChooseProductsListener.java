package listeners;

import app.ui.binding.FragmentChooseProductBinding;
import app.ui.listeners.ClickDispatcher;
import com.beldenia.ui.fragment.ChooseProductsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the "خدمات پرتکرار" chooser: the close icon and the confirm button both leave the screen
 * (ClickDispatcher#16 runs the dismiss callback, which rebinds home, then pops). The ticks are
 * stored as they are made, by the product rows.
 */
public final class ChooseProductsListener extends Lambda<Unit> implements Function1<FragmentChooseProductBinding, Unit> {
    public final ChooseProductsFragment fragment;

    public ChooseProductsListener(ChooseProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(FragmentChooseProductBinding binding) {
        ClickDispatcher close = new ClickDispatcher(16, fragment);
        binding.closeIv.setOnClickListener(close);
        binding.confirmBtn.setOnClickListener(close);
        return Unit.INSTANCE;
    }
}
