package callbacks

import com.beldenia.model.api.CityEmergencyCallsOutput
import com.beldenia.model.api.MapStationsOutput
import ir.elrira.ayannetworking.api.AyanCallback

/** The CityVaccineStations answer's callback: the one response callback every call uses. */
typealias CityVaccineStationsCallback = AyanCallback<MapStationsOutput>

/** The CityEmergencyCalls answer's callback: the one response callback every call uses. */
typealias CityEmergencyCallsCallback = AyanCallback<CityEmergencyCallsOutput>

/** The CityPointInfo success handler (shows the point's region on the add-address map). */
typealias CityPointInfoResponseHandler = app.city.callbacks.CityPointInfoResponseHandler

/** The CityPointInfo re-send after a token refresh. */
typealias CityPointInfoRetry = com.beldenia.ui.fragment.prepared_city.CityPointInfoRetry
