package com.beldenia.ui.adapter

/** The fire-service addresses list (DisabilityMoreDetailsFragment). */
typealias AddressAdapter = app.adapter.AddressAdapter

/** The fire-service emergency phone numbers list (DisabilityMoreDetailsFragment). */
typealias ContactAdapter = app.adapter.ContactsAdapter

/** The alert addresses list (MyAddressesFragment). */
typealias MyAddressesAdapter = app.adapter.MyAddressAdapter

/** The map screens' place search results. */
typealias SearchPlaceAdapter = app.adapter.SearchPlaceAdapter
