/*
 * Mirrors the score RatingBar into scoreRatingTv as a whole number, which SendFeedbackAction later
 * reads with Long.parseLong.
 */
package app.gardalor;

import android.widget.RatingBar;

import app.ui.binding.SubmitCommentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final SubmitCommentBinding binding;

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        SubmitCommentBinding $this$accessViews = this.binding;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this_accessViews");
        // The cast truncates toward zero: a rating of 3.5 shows as 3.
        $this$accessViews.scoreRatingTv.setText(String.valueOf((int) f));
    }

    public ScoreRatingListener(SubmitCommentBinding binding) {
        this.binding = binding;
    }
}
