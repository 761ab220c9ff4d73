/*
 * Wraps the generated binding's inflate method as a singleton three-argument function, which the
 * transaction history fragment returns as its inflater.
 */
package com.beldenia.ui.fragment.metro_ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import com.beldenia.databinding.FragmentMetroTransactionHistoryBinding

object MetroTransactionHistoryBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMetroTransactionHistoryBinding> by FragmentMetroTransactionHistoryBinding::inflate
