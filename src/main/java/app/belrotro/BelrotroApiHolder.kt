package app.belrotro

import retrofit2.Retrofit

/**
 * Holds the Retrofit instance of the map place search (BaseMapFragment.searchPlaces), built on
 * its first use and shared afterwards.
 */
object BelrotroApiHolder {
    var retrofit: Retrofit? = null
}
