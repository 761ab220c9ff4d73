/*
 * Subclasses Gson's TypeToken so that the AccountIndividualAddressOutput type stays available at
 * runtime for deserialization.
 */
package com.beldenia.ui.fragment.profile

import com.google.gson.reflect.TypeToken
import com.beldenia.model.api.AccountIndividualAddressOutput

class AccountAddressTypeToken : TypeToken<AccountIndividualAddressOutput>() {
}
