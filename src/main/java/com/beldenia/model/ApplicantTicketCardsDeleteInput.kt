/*
 * Holds one Long ID, and data-class equality compares only that ID.
 */
package com.beldenia.model

data class ApplicantTicketCardsDeleteInput(val ID:Long
    ) {
}
