/*
 * The contacts and addresses maps, keyed by position, hold the screen's editable state. The static
 * entry points all end in a save method, which first redraws its list from the map and then sends
 * every entry in one update call. Each save goes through sendAfterTokenCheck, which refreshes an
 * expired token first and passes the update on as the step to run afterwards. onViewReady sets up
 * the views, starts the contacts list empty and asks for AccountExtraInfo, whose success goes to
 * DisabilityDetailsResponseHandler.
 */
package com.beldenia.ui.fragment.firestation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ContactsAdapter
import app.firestation.AccountAddressUpdateRequest
import app.firestation.AccountContactUpdateRequest
import app.firestation.AddressListSetup
import app.firestation.ContactEditClickHandler
import app.firestation.ContactRemoveHandler
import app.firestation.DisabilityViewInitializer
import app.ui.binding.DisabilityCheckBinding
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.AccountExtraInfoOutput
import com.beldenia.model.api.AccountExtraInfoUpdateAddressListInput
import com.beldenia.model.api.AccountExtraInfoUpdateContactListInput
import com.beldenia.model.api.Address
import com.beldenia.model.api.Disability
import com.beldenia.ui.adapter.AddressAdapter
import ir.elrira.ayannetworking.api.AyanCallStatus
import util.RecyclerViewUtils

/**
 * The fire service's details of the user: disability (checked with the welfare organisation,
 * StateWelfarePeopleDisabilityCheck), home addresses (AccountExtraInfoUpdateAddressList) and emergency
 * phone numbers (AccountExtraInfoUpdateContactList), as AccountExtraInfo gives them.
 */
class DisabilityMoreDetailsFragment : BaseFragment<DisabilityCheckBinding>() {

    /** The emergency phone numbers by position (one map under the names its handlers use). */
    @JvmField
    val contacts = HashMap<Int, String>()

    /**
     * This is initialised from contacts, which is declared just above it, so both names refer to
     * one HashMap instance.
     */
    @JvmField
    val contactList: HashMap<Int, String> = contacts

    val contactMap: HashMap<Int, String>
        get() = contacts

    /** The home addresses by position (one map under the names its handlers use). */
    @JvmField
    val addresses = HashMap<Int, Address>()

    @JvmField
    val addressList: HashMap<Int, Address> = addresses

    val addressMap: HashMap<Int, Address>
        get() = addresses

    /** The disabilities AccountExtraInfo gave. */
    @JvmField
    val items = ArrayList<Disability>()

    override fun getTitle2(): String = "اطلاعات تکمیلی آتش‌نشانی"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DisabilityCheckBinding =
        DisabilityCheckBinding::inflate

    override fun onViewReady() {
        accessViews(DisabilityViewInitializer(this))
        accessViews(AddressListSetup(this))
        RecyclerViewUtils.setupLayout(mainBinding.contactsRv)
        // The contacts adapter starts with an empty list; refreshContacts later casts this adapter
        // back to ContactsAdapter, so it must stay that type.
        mainBinding.contactsRv.adapter =
            ContactsAdapter(ArrayList(), ContactEditClickHandler(this), ContactRemoveHandler(this))
        appApi.ayanCall<AccountExtraInfoOutput>(
            AyanCallStatus {
                success(DisabilityDetailsResponseHandler(this@DisabilityMoreDetailsFragment))
            },
            "AccountExtraInfo"
        )
    }

    /** Shows the first disability (as AccountExtraInfo's answer does). */
    fun refreshList() {
        // With no disabilities the text is emptied and the box unchecked; a null key or value
        // gives the same defaults.
        val first = items.firstOrNull()
        mainBinding.disabilityTv.text = first?.key ?: ""
        mainBinding.disabilityCb.isChecked = first?.value ?: false
    }

    /** Shows the phone numbers of [contacts] in their order. */
    fun refreshContacts() {
        (mainBinding.contactsRv.adapter as ContactsAdapter).let {
            // setItems and setCurrentItems get the same list object, built from the map's values,
            // and notifyDataSetChanged redraws every row.
            val list = contacts.values.toMutableList()
            it.setItems(list)
            it.setCurrentItems(list)
            it.notifyDataSetChanged()
        }
    }

    /** Shows the addresses of [addresses] in their order. */
    fun refreshAddresses() {
        (mainBinding.addressesRv.adapter as AddressAdapter).let {
            // This relies on addressesRv's adapter being an AddressAdapter, which this method does
            // not set; the cast fails if the adapter is missing or of another type.
            val list = addresses.values.toMutableList()
            it.setItems(list)
            it.setCurrentItems(list)
            it.notifyDataSetChanged()
        }
    }

    /** Saves the addresses (AccountExtraInfoUpdateAddressList) and shows them. */
    fun saveAddresses() {
        // The list is redrawn before the call, so the screen shows the change whatever the answer;
        // the empty status does nothing with the answer.
        refreshAddresses()
        val api = appApi
        // The input holds every address in the map, not only the one just added or changed.
        val request = AccountAddressUpdateRequest(
            api, AyanCallStatus<Any?> { }, AccountExtraInfoUpdateAddressListInput(addresses.values.toList()), api.defaultBaseUrl
        )
        sendAfterTokenCheck(request)
    }

    /** Saves the phone numbers (AccountExtraInfoUpdateContactList) and shows them. */
    fun saveContacts() {
        refreshContacts()
        val api = appApi
        val request = AccountContactUpdateRequest(
            api, AyanCallStatus<Any?> { }, AccountExtraInfoUpdateContactListInput(contacts.values.toList()), api.defaultBaseUrl
        )
        sendAfterTokenCheck(request)
    }

    private fun sendAfterTokenCheck(request: () -> Any?) {
        val api = appApi
        // If getUserToken is missing, the token is null, and the request is sent directly.
        val token = api.getUserToken?.invoke()
        // The refresh path needs all three: an invalid token, a refresh function and a non-empty
        // token. An expired non-empty token goes to refreshToken with request as the step after
        // it, while an empty token sends the request at once.
        if (!api.checkTokenValidation(token) && api.refreshToken != null && !token.isNullOrEmpty()) {
            api.refreshToken?.invoke(token, request)
        } else {
            request()
        }
    }

    companion object {
        const val defaultMode: Int = 0
        const val h0: Int = 0

        /**
         * These are static entry points for the handler classes; adding and updating reach the
         * same save, so each sends the whole list.
         */
        @JvmStatic
        fun bindingOf(fragment: DisabilityMoreDetailsFragment): DisabilityCheckBinding = fragment.mainBinding

        @JvmStatic
        fun onContactAdded(fragment: DisabilityMoreDetailsFragment) = fragment.saveContacts()

        @JvmStatic
        fun updateContactList(fragment: DisabilityMoreDetailsFragment) = fragment.saveContacts()

        @JvmStatic
        fun onAddressAdded(fragment: DisabilityMoreDetailsFragment) = fragment.saveAddresses()

        @JvmStatic
        fun updateAddressList(fragment: DisabilityMoreDetailsFragment) = fragment.saveAddresses()
    }
}
