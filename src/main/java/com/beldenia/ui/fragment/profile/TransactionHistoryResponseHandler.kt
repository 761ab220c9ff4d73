/*
 * Appends one page of payment-history results to the transaction list when invoked with a
 * response. It clears the fragment's loading flag, updates the empty message and the hasMorePages
 * flag, and tells the adapter which range was inserted.
 */
package com.beldenia.ui.fragment.profile

import unnamed.changeVisibility
import app.ui.binding.TransactionListBinding
import com.beldenia.model.api.AccountFinancialPaymentHistoryOutput
import app.adapter.TransactionListAdapter
import ir.elrira.ayannetworking.api.WrappedPackage

class TransactionHistoryResponseHandler(
    private val binding: TransactionListBinding,
    private val fragment: TransactionListFragment,
) : (WrappedPackage<*, *>) -> Unit {
    override fun invoke(p: WrappedPackage<*, *>) {
        p.response?.run {
            val response = parameters as AccountFinancialPaymentHistoryOutput?
            response?.let { responseData ->
                fragment.isLoading = false
                binding.noTransactionTv.changeVisibility(fragment.pageOffset == 0L && responseData.Payments.isEmpty())
                // A short page, for example 7 items when pageSize is 10, means nothing further is
                // fetched.
                if (responseData.Payments.size < fragment.pageSize) {
                    fragment.hasMorePages = false
                }
                // This is read before addAll so the notification starts at the old end: with 10
                // items held and 4 arriving, positions 10 to 13 are announced.
                val adapterSizeBeforeUpdate = binding.transactionRv.adapter?.itemCount ?: 0
                ((binding.transactionRv.adapter as TransactionListAdapter)
                    .items as ArrayList<Any?>)
                    .addAll(responseData.Payments)

                binding.transactionRv.adapter?.notifyItemRangeInserted(
                    adapterSizeBeforeUpdate,
                    responseData.Payments.size
                )
            }
        }
    }
}
