/*
 * Wires the controls of a SubmitCommentBinding once invoke receives it. The status spinner gets a
 * StatusSpinnerListener holding the fragment and binding, and each rating bar gets its own
 * listener holding the binding. The submit button gets a ViewClickListener built with 26, the
 * binding and the fragment. invoke returns Unit and keeps no state beyond the fragment.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;

import kotlin.Unit;
import app.ui.binding.SubmitCommentBinding;
import app.media.SpinnerExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.adapter.ViewClickListener;
import kotlin.jvm.internal.Lambda;

public final class SubmitCommentSetup extends Lambda implements Function1 {
        public final SubmitCommentFragment $fragment;


        public SubmitCommentSetup(SubmitCommentFragment submitCommentFragment) {
            super(1);
            this.$fragment = submitCommentFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            SubmitCommentBinding submitCommentBinding = (SubmitCommentBinding) obj;
            SpinnerExtensionsKt.onItemSelected(submitCommentBinding.statusSpinner, new StatusSpinnerListener(this.$fragment, submitCommentBinding));
            submitCommentBinding.scoreRating.setOnRatingBarChangeListener(new ScoreRatingListener(submitCommentBinding));
            submitCommentBinding.serviceRating.setOnRatingBarChangeListener(new ServiceRatingListener(submitCommentBinding));
            submitCommentBinding.submitButton.setOnClickListener(new ViewClickListener(26, submitCommentBinding, this.$fragment));
            return Unit.INSTANCE;
        }
    }
