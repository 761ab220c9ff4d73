package cemetery

import com.beldenia.model.api.BeheshtZahraBurialPlaceLocationOutput
import ir.elrira.ayannetworking.api.AyanCallback

/** The BeheshtZahraBurialPlaceLocation answer's callback: the one response callback every call uses. */
typealias BurialPlaceApiCallback = AyanCallback<BeheshtZahraBurialPlaceLocationOutput>
