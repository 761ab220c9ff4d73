// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// the request/response models and enums of its wire protocol (only the members the app uses).
package ir.elrira.ayannetworking.ayanModel

import com.google.gson.annotations.SerializedName

enum class LogLevel { LOG_ALL, DO_NOT_LOG }

enum class Language { PERSIAN, ENGLISH, ARABIC }

enum class FailureRepository { LOCAL, REMOTE }

enum class FailureType { NO_INTERNET_CONNECTION, TIMEOUT, CANCELED, NOT_200, LOGIN_REQUIRED, UNKNOWN }

/** The request body: `{Identity, Parameters}`. */
class AyanRequest<T>(
    @SerializedName("Identity") val identity: Any?,
    @SerializedName("Parameters") val parameters: T?
)

/** The caller's identity: `{Token}`. */
class Identity(@SerializedName("Token") val token: String?)

/** Parameters sent as one JSON string, tagged with the endpoint (services that take string parameters). */
class EscapedParameters(
    @SerializedName("Params") val params: String,
    @SerializedName("EndPoint") val endPoint: String
)

/** The answer's status: `{Code, Description}`. */
class Status(
    @SerializedName("Code") val code: String,
    @SerializedName("Description") val description: String?
)

class AyanResponse<T>(val parameters: T?, val status: Status) {
    /** [parameters] under the wire name some screens read. */
    val Parameters: T?
        @JvmName("getParametersOfWire") get() = parameters
}
