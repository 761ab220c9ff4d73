package com.beldenia.model.api

/** A message of the messages list: the same item as [GardaLorMessagesItem]. */
typealias GardaLorServicesMessagesItem = GardaLorMessagesItem
