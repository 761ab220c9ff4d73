package app.adapter;

import android.view.View;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;


/**
 * Click listener built with a case number and the two objects of that case. 24: the 1888 form's
 * send button (the one view of the form left without a picker of its own) sends the message.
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
                ((NewGardaLorMessageFragment) this.first).sendMessage();
                return;
            default:
        }
    }
}
