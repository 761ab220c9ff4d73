package app.adapter;

import android.view.View;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.gardalor.SubjectSelectionHandler;
import app.ui.binding.NewGardaLorMessageBinding;
import app.ui.sheet.SubjectSearchSheet;

/**
 * Click listener built with a case number and the two objects of that case. 24: the 1888 form's
 * category field opens the subject search over the fragment's subject categories.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ActionClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 24:
                NewGardaLorMessageFragment fragment = (NewGardaLorMessageFragment) this.first;
                NewGardaLorMessageBinding binding = (NewGardaLorMessageBinding) this.second;
                new SubjectSearchSheet(fragment.requireActivity(), fragment.subjectCategories, new SubjectSelectionHandler(fragment, binding)).show();
                return;
            default:
        }
    }
}
