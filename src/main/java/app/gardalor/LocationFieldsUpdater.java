/*
 * Fills the new-message form's address fields from a coverage-area lookup result, shows them
 * joined in addressTv, and then copies the shown text back into addressText.
 */
package app.gardalor;

import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationFieldsUpdater extends Lambda implements Function0 {
    public final NewGardaLorMessageFragment fragment;
    public final GetCoverageAreaStrCodeByPointOutput output;

    @Override public final Object invoke() {
        NewGardaLorMessageFragment fragment = this.fragment;
        GetCoverageAreaStrCodeByPointOutput output = this.output;

        // getNahie is read as a 1-based position in areas: a value of "3" picks areas.get(2). That
        // entry's ID becomes serviceId, and its name becomes statusText two lines below.
        fragment.serviceId = fragment.areas.get(Integer.parseInt(output.getRegion().getNahie()) - 1).getID();
        // getMantaghe is parsed to a Long key into regionNamesById. String.valueOf turns a missing
        // entry into the text "null".
        fragment.topicText = String.valueOf(fragment.regionNamesById.get(Long.valueOf(Long.parseLong(output.getRegion().getMantaghe()))));
        fragment.statusText = fragment.areas.get(Integer.parseInt(output.getRegion().getNahie()) - 1).getName();
        fragment.areaStrCode = output.getMahale().getMahalename() + " " + output.getRoad().getRoadtype() + " " + output.getRoad().getRoadname();
        ((NewGardaLorMessageBinding) fragment.getMainBinding()).addressTv.setText(fragment.topicText + "- " + fragment.statusText + "- " + fragment.areaStrCode);
        // addressText is read from the view after setText, so it holds exactly topicText,
        // statusText and areaStrCode joined by "- ".
        fragment.addressText = ((NewGardaLorMessageBinding) fragment.getMainBinding()).addressTv.getText().toString();
        return Unit.INSTANCE;
    }

    public LocationFieldsUpdater(NewGardaLorMessageFragment fragment, GetCoverageAreaStrCodeByPointOutput output) {
        super(0);
        this.fragment = fragment;
        this.output = output;
    }
}
