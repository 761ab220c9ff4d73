package com.beldenia.model.api

import com.beldenia.model.AmountItem

// The lower-case names the public transport screens read for the fields of their models (the models keep
// the wire names; a member of the same name would clash with the wire name's getter on the JVM).

/** A ticket card's name, its number and whether it is the card chosen for charging. */
val ApplicantTicketCardsGetOutput.title: String get() = Title
val ApplicantTicketCardsGetOutput.cardID: Long get() = CardID
var ApplicantTicketCardsGetOutput.isSelected: Boolean
    get() = Selected
    set(value) { Selected = value }

/** The taxi driver read from the driver's QR code (TaxiBarcodeInfo). */
val TaxiBarcodeInfoOutput.firstName: String get() = FirstName
val TaxiBarcodeInfoOutput.lastName: String get() = LastName
val TaxiBarcodeInfoOutput.vehiclePlateNumber: String get() = VehiclePlateNumber
val TaxiBarcodeInfoOutput.vehicleType: String get() = VehicleType
val TaxiBarcodeInfoOutput.source: String get() = Source
val TaxiBarcodeInfoOutput.destination: String get() = Destination
val TaxiBarcodeInfoOutput.image: String get() = Image

/** A single-trip ticket type's name as the type list shows it. */
val TicketType.showName: String get() = ShowName

/** The usage transactions of a ticket card (TicketCardsUsageTransactions answers the list itself). */
val List<TicketCardsUsageTransactionsOutput>.transactionsList: List<TicketCardsUsageTransactionsOutput> get() = this

/** Whether a preset amount is the one picked. */
var AmountItem.isSelected: Boolean
    get() = Selected
    set(value) { Selected = value }
