package supervision

import com.beldenia.model.api.GardaLorServicesMessagePursuitOutput
import com.beldenia.ui.fragment.public_supervision.FollowUpFragment
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage

/**
 * The GardaLorServicesMessagePursuit answer on the follow-up screen: shows the message's status as
 * the server gives it after the follow-up, and goes back to the message.
 */
class MessagePursuitResult(private val fragment: FollowUpFragment) : (WrappedPackage<*, Any?>) -> Unit {
    override fun invoke(wrappedPackage: WrappedPackage<*, Any?>) {
        val output = wrappedPackage.response?.parameters as? GardaLorServicesMessagePursuitOutput ?: return
        fragment.showMessage(output.StatusDescription.ifEmpty { output.StatusName })
        fragment.pop()
    }
}

/** The follow-up call's status: its success goes to [MessagePursuitResult]; failures to the common status. */
class MessagePursuitStatusSetup(private val fragment: FollowUpFragment) : (AyanCallStatus<Any?>) -> Unit {
    override fun invoke(status: AyanCallStatus<Any?>) {
        status.success(MessagePursuitResult(fragment))
    }
}

/** The follow-up call sent again after a token refresh. */
typealias RetryMessagePursuitAction = app.belronex.ui.RetryMessagePursuitAction
