package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

/**
 * Follows the 137 message text (searchEt): the label over the text box (descriptionTv, whose tap
 * goes on to the box) shows only while the text is empty.
 */
public final class SearchTextListener extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;

    public SearchTextListener(NewUrbanMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object text) {
        NewUrbanMessageBinding binding = (NewUrbanMessageBinding) this.fragment.getMainBinding();
        ViewUtils.showIf(binding.descriptionTv, ((String) text).length() == 0);
        return Unit.INSTANCE;
    }
}
