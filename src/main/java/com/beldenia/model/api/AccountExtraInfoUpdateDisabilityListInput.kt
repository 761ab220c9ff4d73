/*
 * Wraps a non-null Disability list, matching the non-null Disabilities in AccountExtraInfoOutput.
 */
package com.beldenia.model.api

data class AccountExtraInfoUpdateDisabilityListInput(
    val Disabilities: List<Disability>
)
