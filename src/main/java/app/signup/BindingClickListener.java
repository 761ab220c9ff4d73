package app.signup;

import android.view.View;

import app.ui.binding.NewGardaLorMessageBinding;

/**
 * Click listener built with a case number and the binding of that case. 7: the 1888 form's label
 * over the text box forwards the tap to clickTargetView.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public BindingClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 7:
                ((NewGardaLorMessageBinding) this.target).clickTargetView.performClick();
                return;
            default:
        }
    }
}
