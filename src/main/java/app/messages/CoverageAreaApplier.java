/*
 * Applies a coverage-area lookup result to the new-urban-message form: it resolves district and
 * province from the fragment's lookup lists, builds a topic from neighbourhood and road, shows the
 * joined address and stores it as addressText.
 */
package app.messages;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CoverageAreaApplier extends Lambda implements Function0 {
    public final NewUrbanMessageFragment fragment;
    public final GetCoverageAreaStrCodeByPointOutput output;

    public CoverageAreaApplier(NewUrbanMessageFragment newUrbanMessageFragment, GetCoverageAreaStrCodeByPointOutput getCoverageAreaStrCodeByPointOutput) {
        super(0);
        this.fragment = newUrbanMessageFragment;
        this.output = getCoverageAreaStrCodeByPointOutput;
    }

    @Override
    public final Object invoke() {
        // Nahie is a 1-based number used as a list index, e.g. "3" picks areas.get(2); a
        // non-numeric value or one past the list size throws.
        this.fragment.districtId = this.fragment.areas.get(Integer.parseInt(this.output.getRegion().getNahie()) - 1).getID();
        // Mantaghe is parsed as a long key into idToName; a missing key produces the text "null".
        this.fragment.provinceName = String.valueOf(this.fragment.idToName.get(Long.valueOf(Long.parseLong(this.output.getRegion().getMantaghe()))));
        this.fragment.districtName = this.fragment.areas.get(Integer.parseInt(this.output.getRegion().getNahie()) - 1).getName();
        NewUrbanMessageFragment newUrbanMessageFragment = this.fragment;
        newUrbanMessageFragment.topicText = this.output.getMahale().getMahalename() + " " + this.output.getRoad().getRoadtype() + " " + this.output.getRoad().getRoadname();
        ((NewUrbanMessageBinding) this.fragment.getMainBinding()).addressTv.setText(this.fragment.provinceName + "- " + this.fragment.districtName + "- " + this.fragment.topicText);
        this.fragment.addressText = ((NewUrbanMessageBinding) this.fragment.getMainBinding()).addressTv.getText().toString();
        return Unit.INSTANCE;
    }
}
