package app.booking

import com.beldenia.model.api.AccountFinancialInfoOutput
import ir.elrira.ayannetworking.api.AyanCallback

/** The AccountFinancialInfo answer's callback: the one response callback every call uses. */
typealias AccountFinancialInfoCallback = AyanCallback<AccountFinancialInfoOutput>
