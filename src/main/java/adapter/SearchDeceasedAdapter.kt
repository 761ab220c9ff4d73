package adapter

/** The deceased search results list (DeceasedInformationFragment): BurialPlaceSearchAdapter. */
typealias SearchDeceasedAdapter = app.adapter.BurialPlaceSearchAdapter
