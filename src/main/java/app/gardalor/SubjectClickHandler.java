/*
 * Applies a tapped popular subject to the message form: its group id becomes the fragment's
 * regionId, its subject id becomes areaId, and its name fills the subject text.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorServicesPopularSubjectsItem;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubjectClickHandler extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;
    public final NewGardaLorMessageBinding binding;

    public SubjectClickHandler(
            NewGardaLorMessageFragment fragment,
            NewGardaLorMessageBinding binding
    ) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        GardaLorServicesPopularSubjectsItem item =
                (GardaLorServicesPopularSubjectsItem) p1;
        Intrinsics.checkNotNullParameter(
                item,
                "it");

        // SubjectSelectionHandler writes these same two fragment fields, so whichever handler ran
        // last decides regionId and areaId.
        Long regionId = item.getSubjectGroupID();
        NewGardaLorMessageFragment fragment = this.fragment;
        fragment.regionId = regionId;

        this.binding.subjectText.setText(item.getName());

        // areaId is set after the text update; a failure in setText would leave regionId changed
        // but areaId unchanged.
        fragment.areaId = item.getSubjectID();

        return Unit.INSTANCE;
    }
}
