/*
 * Gson TypeToken subclass whose captured type is MapStationsOutput.
 */
package com.beldenia.ui.fragment.prepared_city

import com.google.gson.reflect.TypeToken
import com.beldenia.model.api.MapStationsOutput

class ReliefCentersMapFragmentRetryCallbackOutputType :
    TypeToken<MapStationsOutput>()
