package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

/**
 * Follows the 1888 message text (searchEt): the label over the text box (descriptionTv, whose tap
 * goes on to the box) shows only while the text is empty.
 */
public final class RemoveCardCallback extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    public RemoveCardCallback(NewGardaLorMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object text) {
        NewGardaLorMessageBinding binding = (NewGardaLorMessageBinding) this.fragment.getMainBinding();
        ViewUtils.showIf(binding.descriptionTv, ((String) text).length() == 0);
        return Unit.INSTANCE;
    }
}
