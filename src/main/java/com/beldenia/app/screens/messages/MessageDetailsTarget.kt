package com.beldenia.app.screens.messages

import app.ui.listeners.BaseFragment
import com.beldenia.model.api.GardaLorMessagesItem
import com.beldenia.ui.fragment.public_supervision.GardaLorMessageDetailsFragment
import com.beldenia.ui.fragment.urban_messages.UrbanMessageDetailsFragment

/** The message a details screen shows, and the workspace it belongs to (137 or 1888). */
internal val BaseFragment<*>.shownMessage: GardaLorMessagesItem
    get() = if (this is UrbanMessageDetailsFragment) message else (this as GardaLorMessageDetailsFragment).message

internal val BaseFragment<*>.messageWorkspace: String
    get() = if (this is UrbanMessageDetailsFragment) "Service137" else "Service1888"
