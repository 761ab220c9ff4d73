package app.belrotro

import com.beldenia.model.BelrotroSearchItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The map place search: BaseMapFragment.searchPlaces passes the whole search URL (term and the
 * point to search around).
 */
interface BelrotroSearchApi {
    @GET
    fun getBelrotroSearch(@Url url: String): Call<BelrotroSearchItem>
}
