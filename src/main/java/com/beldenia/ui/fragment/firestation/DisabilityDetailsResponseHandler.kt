/*
 * Applies an account extra-info response to DisabilityMoreDetailsFragment. When the response
 * carries an AccountExtraInfoOutput, it shows the first disability's key and flag. It then copies
 * contacts and addresses into the fragment's index-keyed maps and pushes each map's values to the
 * matching list adapter. A missing output changes nothing.
 */
package com.beldenia.ui.fragment.firestation

import app.ui.binding.DisabilityCheckBinding
import app.animation.BaseBindingFragment.Companion.binding
import com.beldenia.model.api.AccountExtraInfoOutput
import com.beldenia.ui.adapter.AddressAdapter
import com.beldenia.ui.adapter.ContactAdapter
import ir.elrira.ayannetworking.api.WrappedPackage

class DisabilityDetailsResponseHandler(
    private val fragment: DisabilityMoreDetailsFragment
) : (WrappedPackage<*, *>) -> Unit {

    override fun invoke(it: WrappedPackage<*, *>) {
        // A null response or null parameters gives null, and the whole update is skipped.
        val output = it.response?.parameters as AccountExtraInfoOutput?
        if (output != null) {
            val binding: DisabilityCheckBinding = fragment.binding
            binding.disabilityTv.text = output.disabilities.first().key
            fragment.binding.disabilityCb.isChecked = output.disabilities.first().value
            output.contacts?.let {
                // Keys are list positions, so a repeated response overwrites entries at the same
                // positions.
                it.forEachIndexed { i, v -> fragment.contactMap[i] = v }
                (fragment.binding.contactsRv.adapter as ContactAdapter).let { adapter ->
                    val mutableList = fragment.contactMap.values.toMutableList()
                    // The adapter receives one list instance for both its items and its current
                    // items.
                    adapter.setItems(mutableList)
                    adapter.setCurrentItems(mutableList)
                    adapter.notifyDataSetChanged()
                }
            }
            output.addresses?.let {
                // Addresses follow the same map-then-adapter path as contacts.
                it.forEachIndexed { i, v -> fragment.addressMap[i] = v }
                (fragment.binding.addressesRv.adapter as AddressAdapter).let { adapter ->
                    val mutableList = fragment.addressMap.values.toMutableList()
                    adapter.setItems(mutableList)
                    adapter.setCurrentItems(mutableList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
