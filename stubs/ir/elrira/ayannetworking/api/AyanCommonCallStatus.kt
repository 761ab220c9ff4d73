// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// the status an AyanApi shares with every call (the app shows its waiter and its error dialog from it).
package ir.elrira.ayannetworking.api

import ir.elrira.ayannetworking.ayanModel.Failure

class AyanCommonCallStatus(block: AyanCommonCallStatus.() -> Unit) {
    private var onFailure: ((Failure) -> Unit)? = null
    private var onChangeStatus: ((CallingState) -> Unit)? = null

    init {
        block(this)
    }

    fun failure(handler: (Failure) -> Unit) {
        onFailure = handler
    }

    fun changeStatus(handler: (CallingState) -> Unit) {
        onChangeStatus = handler
    }

    fun dispatchFail(failure: Failure) {
        onFailure?.invoke(failure)
    }

    fun dispatchChangeStatus(state: CallingState) {
        onChangeStatus?.invoke(state)
    }
}
