/*
 * Lists payment queues in a mutable ArrayList alongside a separately supplied count.
 */
package com.beldenia.ui.fragment.belronex.model.api

import java.util.ArrayList

data class GetEndUserPaymentQueuesOutput(
    val PaymentQueues: ArrayList<PaymentQueue>,
    val PaymentQueuesCount: Long,
)
