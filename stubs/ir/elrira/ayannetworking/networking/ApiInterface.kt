// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// the one Retrofit call every endpoint goes through: POST <url> with the request as its JSON body.
package ir.elrira.ayannetworking.networking

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {
    @POST
    fun callApi(@Url url: String, @Body request: Any, @HeaderMap headers: Map<String, String>): Call<ResponseBody>
}
