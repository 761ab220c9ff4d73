/*
 * Routes click events from many screens through one listener, choosing the behaviour by an integer
 * action type and casting the stored object to the screen, dialog or binding that the branch
 * expects. Most branches do one small thing, such as dismissing a dialog, opening a screen,
 * sharing text, logging an analytics event or starting a camera permission check. Three branches
 * build a network request inline, each in the same order. They check the token, compare the
 * configuration feed against the signature and pick a response language from the headers. They
 * then wrap the input, build the URL, mark the status as loading, optionally log the request and
 * enqueue it with a typed callback.
 */
package app.belronex.ui

import android.util.Log
import android.view.View

import address.AddNewAddressAction

import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.beldenia.model.api.AccountResendSmsCodeInput
import com.beldenia.model.api.ConfirmSubscriptionInput
import com.beldenia.model.api.GardaLorServicesMessagePursuitInput
import com.beldenia.ui.fragment.belronex.HistoryDetailsFragment
import com.beldenia.ui.fragment.belronex.TrafficFinesFragment
import com.beldenia.ui.fragment.login.EnterPhoneFragment
import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment
import com.beldenia.ui.fragment.login.SignUpFragment
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment
import com.beldenia.ui.fragment.prepared_city.AddMyAddressMapFragment
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment
import com.beldenia.ui.fragment.profile.RefundCreditFragment
import com.beldenia.ui.fragment.profile.TransactionListFragment
import com.beldenia.ui.fragment.public_supervision.FollowUpFragment
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment
import com.beldenia.ui.fragment.support.AddSupportTicketFragment
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment
import com.beldenia.ui.fragment.wallet.WalletFragment

import app.profile.actions.RefundShebaCallback

import app.ui.binding.NewUrbanMessageBinding
import app.animation.BaseBindingFragment.Companion.binding

import app.ui.sheet.AddShebaSheet

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat

import kotlin.jvm.internal.Ref

import login.ConfirmSubscriptionCallStatus
import app.signup.EnterPhoneRequestAction
import login.ResendSmsCallStatus
import login.StartResendTimerAction
import app.signup.StartSignUpResendTimerAction
import app.signup.VerifyCodeCallStatusSetup

import supervision.MessagePursuitResult
import supervision.MessagePursuitStatusSetup
import supervision.RetryMessagePursuitAction

import support.ShowAddTicketDialogAction
import support.TicketPermissionListener

import unnamed.firebaseAnalytics

import app.util.openUrl
import app.util.shareText
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.GardaLorServicesMessagePursuitOutput
import com.beldenia.model.api.ConfirmSubscriptionOutput

/**
 * The pairing of actionType and action is a precondition: each branch casts action to one concrete
 * type, so a mismatched pair fails with a ClassCastException on click rather than at construction;
 * any unlisted number falls to the wallet branch.
 */
class ClickActionListener(
    val actionType: Int,
    val action: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // Type 0 only closes the dialog; no other state is touched.
            0 -> (action as MoreBillDialog).dismiss()
            // Sharing happens only when the fragment already holds a payment object; with a null
            // one the click does nothing.
            1 -> {
                (action as HistoryDetailsFragment).paymentObject?.let { paymentObject ->
                    shareText(action.mainActivity, paymentObject.TextToShare)
                }
            }
            // The message text is a fixed string; the click does nothing else.
            2 -> {
                (action as TrafficFinesFragment).showMessage("\u062c\u0631\u0627\u0626\u0645 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.")
            }
            // The request action is built around the same fragment, so it can read and update that
            // fragment's views when it runs.
            3 -> {
                (action as EnterPhoneFragment).accessViews(EnterPhoneRequestAction(action))
            }
            4 -> {
                val fragment = action as SignUpConfirmCodeFragment
                // The resend timer is started on the views before the request is sent, so it runs
                // whether or not the call later succeeds.
                fragment.accessViews(StartSignUpResendTimerAction.instance)
                val api = fragment.getAppApi()
                val status = AyanCallStatus(StartResendTimerAction)
                var input: Any = AccountResendSmsCodeInput(fragment.applicantID)
                val defaultBaseUrl = api.defaultBaseUrl
                // The validation result is not read here, so this branch sends the request with
                // whatever token getUserToken returns, unlike type 10, which can refresh first.
                api.checkTokenValidation.invoke(api.getUserToken?.invoke())
                // The request is refused when the configuration feed does not match the signature
                val feed = api.feed
                if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
                    throw Exception("No configuration found.")
                }
                // The language sits in a mutable holder because the holder itself, not its value,
                // is handed to AyanCallback below.
                val language = Ref.ObjectRef<Language>()
                language.element = Language.PERSIAN
                // Persian is the default; only the exact header values "en" and "ar" switch it, so
                // a header of "fr" or "en-US" still yields Persian.
                if (api.headers.containsKey("Accept-Language")) {
                    language.element = when (api.headers["Accept-Language"]) {
                        "en" -> Language.ENGLISH
                        "ar" -> Language.ARABIC
                        else -> Language.PERSIAN
                    }
                }
                // A shared status handler on the api, when present, is attached so this call
                // reports through it as well as through its own setup.
                api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
                // Without a token getter the request goes out with a null identity.
                val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
                val endPoint = "AccountResendSmsCode"
                // In string-parameter mode the input object is replaced by its JSON text plus the
                // endpoint name, so the server receives an escaped string instead of a nested
                // object.
                if (api.stringParameters) {
                    input = EscapedParameters(Gson().toJson(input), "AccountResendSmsCode")
                }
                val request = AyanRequest(identity, input)
                // forceEndPoint, when set, overrides the per-call name; for example a base ending
                // in a slash plus "AccountResendSmsCode" gives the final path, while a forced
                // value replaces that name for every call.
                val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
                val wrappedPackage = WrappedPackage<Any, Any>(url, request)
                // Loading is dispatched before the call is enqueued, so the screen shows progress
                // before any response can arrive.
                status.dispatchLoad()
                try {
                    // Logging happens only at LOG_ALL; if pretty formatting throws, the plain JSON
                    // is logged instead, and the outer catch makes sure logging never stops the
                    // request.
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        try {
                            Log.d("AyanReq", "AccountResendSmsCode:\n" + Gson().toJson(request).toPrettyFormat())
                        } catch (e: Exception) {
                            Log.d("AyanReq", "AccountResendSmsCode:\n" + Gson().toJson(request))
                        }
                    }
                } catch (e: Exception) {
                }
                // The response type is Any here, so the callback receives no typed output for the
                // resend call.
                api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(AyanCallback<Any>(wrappedPackage, language, status, api, Any::class.java))
            }
            5 -> {
                // The terms page opens with the sign-up fragment's context; requireContext throws
                // if the fragment is not attached at click time.
                openUrl("https://portal.example/terms", (action as SignUpFragment).requireContext())
            }
            6 -> {
                val fragment = action as VerifyActivationCodeFragment
                val api = fragment.getAppApi()
                val status = AyanCallStatus<Any?>(VerifyCodeCallStatusSetup(fragment))
                // The code is read from the edit field at click time and wrapped as a string, so
                // whatever is typed then is sent.
                var input: Any = ConfirmSubscriptionInput("${fragment.binding.verificationCodeEdt.text}")
                val defaultBaseUrl = api.defaultBaseUrl
                api.checkTokenValidation.invoke(api.getUserToken?.invoke())
                // The request is refused when the configuration feed does not match the signature
                val feed = api.feed
                // This is the same feed check as type 4; a mismatch throws out of onClick before
                // any loading state is shown.
                if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
                    throw Exception("No configuration found.")
                }
                val language = Ref.ObjectRef<Language>()
                language.element = Language.PERSIAN
                if (api.headers.containsKey("Accept-Language")) {
                    language.element = when (api.headers["Accept-Language"]) {
                        "en" -> Language.ENGLISH
                        "ar" -> Language.ARABIC
                        else -> Language.PERSIAN
                    }
                }
                api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
                val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
                val endPoint = "ConfirmSubscription"
                if (api.stringParameters) {
                    input = EscapedParameters(Gson().toJson(input), "ConfirmSubscription")
                }
                val request = AyanRequest(identity, input)
                val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
                val wrappedPackage = WrappedPackage<Any, Any>(url, request)
                status.dispatchLoad()
                try {
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        try {
                            Log.d("AyanReq", "ConfirmSubscription:\n" + Gson().toJson(request).toPrettyFormat())
                        } catch (e: Exception) {
                            Log.d("AyanReq", "ConfirmSubscription:\n" + Gson().toJson(request))
                        }
                    }
                } catch (e: Exception) {
                }
                // Unlike type 4, the callback is typed with ConfirmSubscriptionOutput, so the
                // result handled by VerifyCodeCallStatusSetup is parsed into that class.
                api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(AyanCallback<ConfirmSubscriptionOutput>(wrappedPackage, language, status, api, ConfirmSubscriptionOutput::class.java))
            }
            7 -> {
                // The new map screen gets an action bound to the list fragment, so an address
                // added on the map is reported back to that list.
                val fragment = action as MyAddressesFragment
                val mapFragment = AddMyAddressMapFragment()
                mapFragment.onAddNewAddress = AddNewAddressAction(fragment)
                fragment.startFragment(mapFragment, null)
            }
            8 -> {
                // The refund callback is bound to the refund fragment, so the sheet can report the
                // entered value back to it.
                val activity = (action as RefundCreditFragment).mainActivity
                val shebaCallback = RefundShebaCallback(action)
                AddShebaSheet(activity, shebaCallback).show()
            }
            9 -> {
                val supportFragmentManager = (action as TransactionListFragment).mainActivity.supportFragmentManager
                // If no date picker has been created yet, the click does nothing; the picker is
                // shown with an empty tag.
                action.fromDatePicker?.show(supportFragmentManager, "")
            }
            10 -> {
                val fragment = action as FollowUpFragment
                // An empty comment shows a message and stops before any request, so no network
                // call is made for blank input.
                if (fragment.binding.commentEt.text.toString().length == 0) {
                    fragment.showMessage("\u0644\u0637\u0641\u0627 \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f")
                    return
                }
                // A missing tracking number ends the click silently, with no message shown.
                val trackingNumber = fragment.trackingNumber ?: return
                val api = fragment.getAppApi()
                val pursuitInput = GardaLorServicesMessagePursuitInput(
                    fragment.binding.commentEt.text.toString(),
                    trackingNumber.toLong()
                )
                var input: Any = pursuitInput
                val status = AyanCallStatus(MessagePursuitStatusSetup(fragment))
                val defaultBaseUrl = api.defaultBaseUrl
                // An invalid token is refreshed first and the call is retried afterwards
                if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
                    val userToken = api.getUserToken?.invoke()
                    if (!userToken.isNullOrEmpty()) {
                        // The retry action carries the api, status, input and base URL, so after
                        // the refresh it can send the same request without this listener.
                        api.refreshToken?.invoke(
                            api.getUserToken?.invoke(),
                            RetryMessagePursuitAction(api, status, pursuitInput, defaultBaseUrl)
                        )
                        // Returning here keeps the request from being sent twice, once now and
                        // once by the retry action.
                        return
                    }
                }
                // The request is refused when the configuration feed does not match the signature
                val feed = api.feed
                // The feed check runs after the refresh decision, so a refresh can start even when
                // this check would later fail.
                if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
                    throw Exception("No configuration found.")
                }
                val language = Ref.ObjectRef<Language>()
                language.element = Language.PERSIAN
                if (api.headers.containsKey("Accept-Language")) {
                    language.element = when (api.headers["Accept-Language"]) {
                        "en" -> Language.ENGLISH
                        "ar" -> Language.ARABIC
                        else -> Language.PERSIAN
                    }
                }
                api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
                val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
                val endPoint = "GardaLorServicesMessagePursuit"
                if (api.stringParameters) {
                    input = EscapedParameters(Gson().toJson(input), "GardaLorServicesMessagePursuit")
                }
                val request = AyanRequest(identity, input)
                val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
                val wrappedPackage = WrappedPackage<Any, Any>(url, request)
                // Loading is dispatched only once every check has passed; a failed check leaves
                // the status untouched.
                status.dispatchLoad()
                try {
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        try {
                            Log.d(
                                "AyanReq",
                                "GardaLorServicesMessagePursuit:\n" + Gson().toJson(request).toPrettyFormat()
                            )
                        } catch (e: Exception) {
                            Log.d(
                                "AyanReq",
                                "GardaLorServicesMessagePursuit:\n" + Gson().toJson(request)
                            )
                        }
                    }
                } catch (e: Exception) {
                }
                api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(AyanCallback<GardaLorServicesMessagePursuitOutput>(wrappedPackage, language, status, api, GardaLorServicesMessagePursuitOutput::class.java))
            }
            11 -> {
                // Send Analytics Events
                val eventValue = "wallet"
                // Spaces and hyphens become underscores in the event name; with the fixed value
                // "wallet" the name stays unchanged.
                val shareValueWithUnderLine = eventValue.replace(" ", "_")
                val replacedValue = shareValueWithUnderLine.replace("-", "_")
                // When analytics is null the event is skipped, but navigation to the wallet still
                // happens.
                firebaseAnalytics?.logEvent(replacedValue, null)
                (action as CitizenshipRootFragment).startFragment(WalletFragment(), null)
            }
            12->{
                val showDialogAction = ShowAddTicketDialogAction(action as AddSupportTicketFragment)
                // The camera permission is checked through Dexter; the listener receives both the
                // dialog action and the fragment and decides what to do with the result.
                Dexter.withActivity(action.mainActivity).withPermission(
                    android.Manifest.permission.CAMERA)
                        .withListener(
                            TicketPermissionListener(
                                showDialogAction,
                                action
                            )
                        ).check()
            }
            // The click is forwarded to the message text view, so that view's own click handler
            // runs.
            13->{
               (action as NewUrbanMessageBinding).messageText.performClick()
            }
            14->{
                (action as PlusMessageDetailsFragment).startFragment(SubmitCommentFragment().apply {
                    // messageId is always the constant "Service137", while statusId takes the
                    // source fragment's messageId.
                    messageId = "Service137"
                    statusId = action.messageId
                    // Any title other than the fixed one gives "Service1888"; a title equal to it
                    // gives "Service137".
                    commentText = if (action.serviceTitle != "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645 \u062e\u062f\u0645\u0627\u062a \u0648 \u0641\u0648\u0631\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0647\u0631\u06cc") "Service1888" else "Service137"
                }, null
                )
            }
            else -> {
                // The wallet branch catches every type not listed above, so any unknown type is
                // cast to WalletFragment.
                val fragment = action as WalletFragment
                val currentItem = fragment.binding.viewPager.currentItem
                // The index lookup relies on the child fragments being held in pager order: refund
                // at index 1 and increase at index 0. For example, currentItem 0 picks
                // fragments[1], and any other page picks fragments[0].
                val fragments = fragment.childFragmentManager.fragments
                // The button triggers the action of the page that is not currently shown
                val onActionClicked = if (currentItem == 0) {
                    (fragments[1] as RefundCreditFragment).onActionClicked ?: return
                } else {
                    (fragments[0] as IncreaseCreditFragment).onActionClicked ?: return
                }
                // If the chosen page has no handler set, the earlier return makes the click a
                // no-op.
                onActionClicked.invoke()
            }
        }
    }
}
