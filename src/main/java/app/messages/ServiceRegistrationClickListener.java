package app.messages;

import android.view.View;

import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.dialog.PopularSubjectsDialog;
import app.ui.binding.NewUrbanMessageBinding;

/**
 * Per-view click listener; the `type` field selects the originating
 * setOnClickListener block.
 */
public final class ServiceRegistrationClickListener implements View.OnClickListener {

    /**
     * Zero opens the popular-subjects dialog; any other value opens the address picker.
     */
    public final int type;
    public final NewUrbanMessageFragment fragment;
    public final NewUrbanMessageBinding binding;

    @Override public final void onClick(View view) {
        switch (type) {
            case 0:
                // the subjects service depends on the title of the message form
                new PopularSubjectsDialog(fragment.getMainActivity(),
                        "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645 \u062e\u062f\u0645\u0627\u062a \u0648 \u0641\u0648\u0631\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0647\u0631\u06cc"
                                .equals(fragment.serviceTitle)
                                ? "Service137" : "Service1888",
                        new PopularSubjectSelectedHandler(fragment, binding)).show();
                break;
            default:
                // The form starts from the place chosen so far (region, area, their names and the
                // street), and RegionSelectedAction writes the chosen address back into this form.
                GardaLorAddressFragment addressFragment = new GardaLorAddressFragment();
                addressFragment.regionId = fragment.cityId;
                addressFragment.areaId = fragment.districtId;
                addressFragment.regionTitle = fragment.provinceName;
                addressFragment.areaTitle = fragment.districtName;
                addressFragment.areaSummary = fragment.topicText;
                addressFragment.onSelectionListener = new RegionSelectedAction(fragment, binding);
                fragment.startFragment(addressFragment, null);
                break;
        }
    }

    public ServiceRegistrationClickListener(NewUrbanMessageFragment fragment, NewUrbanMessageBinding binding,
                                            int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }
}
