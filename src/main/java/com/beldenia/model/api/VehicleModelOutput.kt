/*
 * Gives a list of VehicleModelOutputItem its own type, adding no members.
 */
package com.beldenia.model.api

class VehicleModelOutput : ArrayList<VehicleModelOutputItem>()
