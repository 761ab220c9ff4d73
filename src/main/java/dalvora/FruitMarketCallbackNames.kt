package dalvora

import com.beldenia.model.api.MayadinGetPriceListClassificationOutput
import com.beldenia.model.api.MayadinGetPriceListsOutput
import ir.elrira.ayannetworking.api.AyanCallback

/** The MayadinGetPriceLists answer's callback: the one response callback every call uses. */
typealias PriceListsResponseHandler = AyanCallback<MayadinGetPriceListsOutput>

/** The MayadinGetPriceListClassification answer's callback: the one response callback every call uses. */
typealias ClassificationResponseHandler = AyanCallback<MayadinGetPriceListClassificationOutput>
