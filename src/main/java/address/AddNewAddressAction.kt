package address

/**
 * What the add-address map runs once a new alert address is saved: MyAddressesAddSuccess (tells the
 * user and reloads the addresses list).
 */
typealias AddNewAddressAction = app.city.callbacks.MyAddressesAddSuccess
