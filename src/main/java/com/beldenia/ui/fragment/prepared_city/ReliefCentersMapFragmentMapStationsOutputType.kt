/*
 * Gson TypeToken capturing MapStationsOutput, which the response parser uses for array-shaped
 * Parameters.
 */
package com.beldenia.ui.fragment.prepared_city

import com.google.gson.reflect.TypeToken
import com.beldenia.model.api.MapStationsOutput

class ReliefCentersMapFragmentMapStationsOutputType :
    TypeToken<MapStationsOutput>()
