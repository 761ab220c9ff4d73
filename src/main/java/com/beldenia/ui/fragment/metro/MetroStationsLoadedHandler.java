/*
 * Builds the station markers on MetroCostMapFragment from a metro-stations response. For each
 * station it sets a marker size of 45 for a station whose name matches the "name" metadata of the
 * fragment's first or second selected element, and 30 otherwise. It combines that size with the
 * station's line code to choose a style string, then calls addStationMarker with position, name
 * and code. If the response or its parameters are null, no markers are added.
 */
package com.beldenia.ui.fragment.metro;

import com.beldenia.model.api.CityPlacesMetroStationsOutput;
import com.beldenia.model.api.MetroStation;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.belrotro.core.LngLat;
import org.belrotro.core.Variant;
import org.belrotro.vectorelements.Element;

public final class MetroStationsLoadedHandler extends Lambda implements Function1 {
    public final MetroCostMapFragment fragment;

    public MetroStationsLoadedHandler(MetroCostMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        AyanResponse response = it.getResponse();
        // Nothing happens for a missing response; no markers are cleared or added.
        if (response != null) {
            CityPlacesMetroStationsOutput output = (CityPlacesMetroStationsOutput) response.getParameters();
            if (output != null) {
                // reading the static field makes sure the fragment class is initialized
                int clinitTrigger = MetroCostMapFragment.clinitTrigger;
                MetroCostMapFragment fragment = this.fragment;
                Iterator<MetroStation> iterator = output.getStations().iterator();
                // previousSize carries a size between stations. It is also overwritten from the
                // first selection before it is read, so when a first element exists it reflects
                // only this station's match.
                float previousSize = 30.0F;
                while (iterator.hasNext()) {
                    MetroStation station = iterator.next();
                    Element firstElement = fragment.firstSelectedElement;
                    // A size that no branch changes stays 45, the selected size.
                    float size = 45.0F;
                    String secondName = null;
                    boolean matchesFirst;
                    // areEqual treats two nulls as equal, so a first element without name metadata
                    // matches a station whose name is null.
                    if (firstElement != null) {
                        Variant firstNameData = firstElement.getMetaDataElement("name");
                        matchesFirst = Intrinsics.areEqual(firstNameData != null ? firstNameData.getString() : null, station.getName());
                        // For example, with the first element named A: station A sets previousSize
                        // to 45 and station B sets it to 30.
                        previousSize = matchesFirst ? 45.0F : 30.0F;
                    } else {
                        matchesFirst = false;
                    }
                    Element secondElement = fragment.secondSelectedElement;
                    // The second element is consulted only when the first did not match. A station
                    // equal to the first element keeps size 45 through the branch at previousSize.
                    if (secondElement != null && !matchesFirst) {
                        Variant secondNameData = secondElement.getMetaDataElement("name");
                        if (secondNameData != null) {
                            secondName = secondNameData.getString();
                        }
                        // For example, with the second element named B: station B keeps 45, and
                        // station C drops to 30.
                        if (!Intrinsics.areEqual(secondName, station.getName())) {
                            size = 30.0F;
                        }
                    } else {
                        // This branch covers a first-element match (45), a first element with no
                        // second element (30), and no selections at all, where the carried value
                        // starting at 30 is used.
                        size = previousSize;
                    }
                    // 30 is the size of a station that is not selected
                    boolean unselected = size == 30.0F;
                    String markerStyle;
                    // Single line codes and transfer pairs such as "1-2" or "4-5" each map to
                    // their own style pair. For example, line "4-5" at size 45 gives
                    // LINE_FOUR_FIVE_SELECTED.
                    switch (station.getLine()) {
                        case "1":
                            markerStyle = unselected ? "LINE_ONE_UNSELECTED" : "LINE_ONE_SELECTED";
                            break;
                        case "2":
                            markerStyle = unselected ? "LINE_TWO_UNSELECTED" : "LINE_TWO_SELECTED";
                            break;
                        case "3":
                            markerStyle = unselected ? "LINE_THREE_UNSELECTED" : "LINE_THREE_SELECTED";
                            break;
                        case "4":
                            markerStyle = unselected ? "LINE_FOUR_UNSELECTED" : "LINE_FOUR_SELECTED";
                            break;
                        case "5":
                            markerStyle = unselected ? "LINE_FIVE_UNSELECTED" : "LINE_FIVE_SELECTED";
                            break;
                        case "6":
                            markerStyle = unselected ? "LINE_SIX_UNSELECTED" : "LINE_SIX_SELECTED";
                            break;
                        case "7":
                            markerStyle = unselected ? "LINE_SEVEN_UNSELECTED" : "LINE_SEVEN_SELECTED";
                            break;
                        case "1-2":
                            markerStyle = unselected ? "LINE_ONE_TWO_UNSELECTED" : "LINE_ONE_TWO_SELECTED";
                            break;
                        case "1-3":
                            markerStyle = unselected ? "LINE_ONE_THREE_UNSELECTED" : "LINE_ONE_THREE_SELECTED";
                            break;
                        case "1-4":
                            markerStyle = unselected ? "LINE_ONE_FOUR_UNSELECTED" : "LINE_ONE_FOUR_SELECTED";
                            break;
                        case "1-6":
                            markerStyle = unselected ? "LINE_ONE_SIX_UNSELECTED" : "LINE_ONE_SIX_SELECTED";
                            break;
                        case "1-7":
                            markerStyle = unselected ? "LINE_ONE_SEVEN_UNSELECTED" : "LINE_ONE_SEVEN_SELECTED";
                            break;
                        case "2-3":
                            markerStyle = unselected ? "LINE_TWO_THREE_UNSELECTED" : "LINE_TWO_THREE_SELECTED";
                            break;
                        case "4-2":
                            markerStyle = unselected ? "LINE_FOUR_TWO_UNSELECTED" : "LINE_FOUR_TWO_SELECTED";
                            break;
                        case "4-3":
                            markerStyle = unselected ? "LINE_FOUR_THREE_UNSELECTED" : "LINE_FOUR_THREE_SELECTED";
                            break;
                        case "4-5":
                            markerStyle = unselected ? "LINE_FOUR_FIVE_UNSELECTED" : "LINE_FOUR_FIVE_SELECTED";
                            break;
                        case "4-6":
                            markerStyle = unselected ? "LINE_FOUR_SIX_UNSELECTED" : "LINE_FOUR_SIX_SELECTED";
                            break;
                        case "4-7":
                            markerStyle = unselected ? "LINE_FOUR_SEVEN_UNSELECTED" : "LINE_FOUR_SEVEN_SELECTED";
                            break;
                        case "5-2":
                            markerStyle = unselected ? "LINE_FIVE_TWO_UNSELECTED" : "LINE_FIVE_TWO_SELECTED";
                            break;
                        case "6-2":
                            markerStyle = unselected ? "LINE_SIX_TWO_UNSELECTED" : "LINE_SIX_TWO_SELECTED";
                            break;
                        case "6-3":
                            markerStyle = unselected ? "LINE_SIX_THREE_UNSELECTED" : "LINE_SIX_THREE_SELECTED";
                            break;
                        case "7-2":
                            markerStyle = unselected ? "LINE_SEVEN_TWO_UNSELECTED" : "LINE_SEVEN_TWO_SELECTED";
                            break;
                        case "7-3":
                            markerStyle = unselected ? "LINE_SEVEN_THREE_UNSELECTED" : "LINE_SEVEN_THREE_SELECTED";
                            break;
                        case "7-6":
                            markerStyle = unselected ? "LINE_SEVEN_SIX_UNSELECTED" : "LINE_SEVEN_SIX_SELECTED";
                            break;
                        default:
                            markerStyle = null;
                            break;
                    }
                    // stations on unknown lines get no marker
                    if (markerStyle != null) {
                        // LngLat is built longitude first, taken from the station's coordinates.
                        LngLat position = new LngLat(station.getCoordinates().getLongitude(),
                                station.getCoordinates().getLatitude());
                        // The size value is passed along with the style, so the marker's drawn
                        // size and its selected style come from the same decision.
                        fragment.addStationMarker(size, position, markerStyle, station.getName(), station.getCode());
                    }
                    // Storing the size lets a later station with no selections fall back to it.
                    previousSize = size;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
