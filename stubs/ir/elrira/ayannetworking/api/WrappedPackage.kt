// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// one call: its URL and request, then its response or failure, and how to send it again.
package ir.elrira.ayannetworking.api

import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.AyanResponse
import ir.elrira.ayannetworking.ayanModel.Failure

class WrappedPackage<I, O>(val url: String, val request: AyanRequest<I>) {
    var response: AyanResponse<O>? = null
    var failure: Failure? = null
    var reCallApi: () -> Unit = {}
}
