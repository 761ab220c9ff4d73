package app.gardalor;

import com.beldenia.model.api.GardaLorMessageStatus;
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;

import app.ui.binding.SubmitCommentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The status chosen in the feedback form: the two ratings can be given only for a satisfaction
 * status (IsSatisfaction); for any other status they go back to 0 and are locked.
 */
public final class StatusSpinnerListener extends Lambda implements Function1 {
    public final SubmitCommentFragment fragment;
    public final SubmitCommentBinding binding;

    public StatusSpinnerListener(SubmitCommentFragment fragment, SubmitCommentBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object position) {
        int index = ((Number) position).intValue();
        if (index >= 0 && index < this.fragment.statusList.size()) {
            GardaLorMessageStatus status = this.fragment.statusList.get(index);
            boolean rated = status.getIsSatisfaction();
            if (!rated) {
                this.binding.scoreRating.setRating(0f);
                this.binding.serviceRating.setRating(0f);
            }
            this.binding.scoreRating.setIsIndicator(!rated);
            this.binding.serviceRating.setIsIndicator(!rated);
        }
        return Unit.INSTANCE;
    }
}
