package login

import ir.elrira.ayannetworking.api.AyanCallStatus

/**
 * The AccountResendSmsCode call's status on the sign-up code screen: the countdown has started
 * before the call, and the answer carries nothing to show, so only the common status (waiter,
 * error dialog) acts on it.
 */
object StartResendTimerAction : (AyanCallStatus<Any?>) -> Unit {
    override fun invoke(status: AyanCallStatus<Any?>) {
    }
}

/** The resend call's status under the other name the login code uses. */
typealias ResendSmsCallStatus = StartResendTimerAction

/** The ConfirmSubscription call's status (its success goes to VerifyCodeSuccessHandler). */
typealias ConfirmSubscriptionCallStatus = app.signup.VerifyCodeCallStatusSetup
