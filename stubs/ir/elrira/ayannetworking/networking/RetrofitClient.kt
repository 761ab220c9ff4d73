// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// builds the Retrofit/OkHttp clients (served Retrofit 2.9.0, OkHttp 3.14.9, Gson 2.10.1).
//
// Setting: the system property `ayan.baseUrl.override` (e.g. "http://127.0.0.1:40123"), when set, sends every
// call to the host of a base URL the code names (the services' base URLs given to getInstance) to that
// scheme/host/port instead; other addresses (e.g. a message's picture) are left as they are; the path stays, so
// "https://api.example/WebServices/Core.svc/AccountAuthentication" goes to
// "http://127.0.0.1:40123/WebServices/Core.svc/AccountAuthentication". The URLs in the code stay as they are.
package ir.elrira.ayannetworking.networking

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

object RetrofitClient {
    const val BASE_URL_OVERRIDE = "ayan.baseUrl.override"

    private val clients = HashMap<String, OkHttpClient>()
    private val services = HashMap<String, ApiInterface>()
    private val serviceHosts = java.util.concurrent.CopyOnWriteArraySet<String>()

    /** Points a URL at the server the `ayan.baseUrl.override` property names, when it is set. */
    @JvmStatic
    fun redirect(url: HttpUrl): HttpUrl {
        val override = System.getProperty(BASE_URL_OVERRIDE)
        if (override.isNullOrEmpty() || url.host() !in serviceHosts) return url
        val target = HttpUrl.get(override)
        val prefix = target.encodedPath().trimEnd('/')
        return url.newBuilder()
            .scheme(target.scheme())
            .host(target.host())
            .port(target.port())
            .encodedPath(prefix + url.encodedPath())
            .build()
    }

    private val redirectInterceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(request.newBuilder().url(redirect(request.url())).build())
    }

    /** Answers are handled on the main thread, as on a device (directly when there is no main looper). */
    private val mainThread = Executor { command ->
        val main = Looper.getMainLooper()
        if (main == null) command.run() else Handler(main).post(command)
    }

    /** One OkHttp client per timeout (seconds), each redirected by the setting above. */
    @JvmStatic
    @Synchronized
    fun client(timeout: Long): OkHttpClient = clients.getOrPut(timeout.toString()) {
        OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .writeTimeout(timeout, TimeUnit.SECONDS)
            .addInterceptor(redirectInterceptor)
            .build()
    }

    @JvmStatic
    @Synchronized
    fun getInstance(baseUrl: String, timeout: Long): ApiInterface = services.getOrPut("$timeout|$baseUrl") {
        serviceHosts.add(HttpUrl.get(baseUrl).host())
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client(timeout))
            .callbackExecutor(mainThread)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(ApiInterface::class.java)
    }

    /** Cancels every call still queued or running. */
    @Synchronized
    fun cancelCalls() {
        for (client in clients.values) client.dispatcher().cancelAll()
    }
}
