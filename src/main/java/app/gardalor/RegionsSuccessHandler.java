/*
 * Handles a successful regions response for GardaLorAddressFragment. invoke reads the response
 * parameters as GardaLorServicesRegionsOutput, appends its list to the fragment's regions, and
 * fills regionTitles with each region's ID-to-name entry. A missing response or null parameters
 * leaves the fragment untouched, and Unit is returned either way.
 */
package app.gardalor;

import com.beldenia.model.api.GardaLorRegionsItem;
import com.beldenia.model.api.GardaLorServicesRegionsOutput;
import com.beldenia.ui.fragment.public_supervision.GardaLorAddressFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionsSuccessHandler extends Lambda implements Function1 {
        public final GardaLorAddressFragment $fragment;


        public RegionsSuccessHandler(GardaLorAddressFragment gardaLorAddressFragment) {
            super(1);
            this.$fragment = gardaLorAddressFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            AyanResponse response = wrappedPackage.getResponse();
            GardaLorServicesRegionsOutput gardaLorServicesRegionsOutput = (GardaLorServicesRegionsOutput) (response != null ? response.getParameters() : null);
            if (gardaLorServicesRegionsOutput != null) {
                GardaLorAddressFragment gardaLorAddressFragment = this.$fragment;
                gardaLorAddressFragment.regions.addAll(gardaLorServicesRegionsOutput.getList());
                for (GardaLorRegionsItem gardaLorRegionsItem : gardaLorAddressFragment.regions) {
                    // The loop walks every region in the fragment list, earlier ones included. An
                    // ID that is already present, or repeated in the list, ends with the last name
                    // seen.
                    gardaLorAddressFragment.regionTitles.put(gardaLorRegionsItem.getID(), gardaLorRegionsItem.getName());
                }
            }
            return Unit.INSTANCE;
        }
    }
