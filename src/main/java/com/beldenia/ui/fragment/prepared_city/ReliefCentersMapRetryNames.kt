package com.beldenia.ui.fragment.prepared_city

/** The callback the relief-centre retries send to again: the CityVaccineStations answer's callback. */
typealias ReliefCentersMapFragmentRetryCallback = ReliefCentersMapCallback

/** The retry ReliefCentersMapCallback stores after an answer: ReliefCentersMapFragmentRetryCallAction. */
typealias ReliefCentersMapRecall = ReliefCentersMapFragmentRetryCallAction

/** The retry ReliefCentersMapCallback stores after a transport failure: ReliefCentersMapFragmentFailureRetryCallAction. */
typealias ReliefCentersMapRecallOnFailure = ReliefCentersMapFragmentFailureRetryCallAction
