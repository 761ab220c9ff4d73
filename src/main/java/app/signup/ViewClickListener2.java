/*
 * Dispatches clicks for many unrelated screens from one listener: the type chosen at construction
 * selects a branch, and that branch casts the target to the fragment or binding it needs. Branches
 * 0 and 1 build and enqueue AyanApi requests through the same steps: token check, feed and sign
 * check, language from the Accept-Language header, identity, optional string-escaped parameters,
 * URL, optional logging, then enqueue. The other branches open fragments, sheets, dialogs or
 * activities, forward clicks, toggle a view, validate a date range or log an analytics event. Any
 * type outside 0 to 14 falls through to showing the message-history date picker.
 */
package app.signup;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import datepicker.PersianDatePicker;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.dialog.TicketAttachmentsDialog;
import app.messages.LaunchVideoCaptureAction;
import app.jalrizo.OpenAddCardAction;
import app.profile.actions.ProfileValueUpdater;
import p.UrlBuilder;
import app.ui.binding.BookTechnicalInspectionBinding;
import app.ui.binding.FragmentSignUpConfirmCodeBinding;
import app.ui.binding.NewGardaLorMessageBinding;
import app.ui.binding.NewUrbanMessageBinding;
import app.ui.sheet.AddPostalCodeSheet;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.beldenia.model.api.AccountConfirmSmsCodeInput;
import com.beldenia.model.api.Attachment;
import com.beldenia.model.api.RequestSubscriptionInput;
import com.beldenia.model.api.SupportTicketInfoOutput;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.activity.NfcReaderActivity;
import com.beldenia.ui.fragment.car.AddVehicleFragment;
import com.beldenia.ui.fragment.login.SignUpConfirmCodeFragment;
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;
import com.beldenia.ui.fragment.metro.MetroCostMapFragment;
import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;
import com.beldenia.ui.fragment.profile.ProfileFragment;
import com.beldenia.ui.fragment.profile.TransactionListFragment;
import com.beldenia.ui.fragment.public_supervision.FollowUpFragment;
import com.beldenia.ui.fragment.support.AddSupportTicketFragment;
import com.beldenia.ui.fragment.support.SupportFragment;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Date;

import unnamed.ViewUtils;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountConfirmSmsCodeOutput;

public final class ViewClickListener2 implements View.OnClickListener {
    /**
     * Branch selector read on every click; values 0 to 14 have their own case, and any other value
     * takes the date picker path after the switch.
     */
    public final int type;

    /**
     * Object the selected branch casts before use; pairing a type with a target of the wrong class
     * throws ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SignUpConfirmCodeFragment fragment = (SignUpConfirmCodeFragment)this.target;
                int initialCode = SignUpConfirmCodeFragment.initialCode;
                AyanApi ayanApi = fragment.getAppApi();
                // The status routes the confirmation result to SignUpStatusAction for this
                // fragment; it is built first because the common status and the wrapped package
                // below refer to it.
                AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new SignUpStatusAction(fragment));
                String applicantID = fragment.applicantID;
                // applicantID must be set before the screen is used, as RegisterResponseHandler
                // does; if it is still null the click throws Kotlin's uninitialized-property
                // exception, no request is sent, and the following throw is never reached.
                if (applicantID == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicantID");
                    throw null;
                }
                // The request pairs the applicant ID with the code field's text as read at click
                // time.
                Object input = new AccountConfirmSmsCodeInput(applicantID, String.valueOf(((FragmentSignUpConfirmCodeBinding)fragment.getMainBinding()).verificationCodeEdt.getText()));
                // Endpoint name used in the URL and, with string parameters enabled, inside the
                // escaped wrapper.
                String endPoint = "AccountConfirmSmsCode";
                String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
                Function1 checkTokenValidation = ayanApi.getCheckTokenValidation();
                Function0 getUserToken = ayanApi.getGetUserToken();
                // The token provider is optional; without one, null is passed to the validation
                // check.
                String userToken = (getUserToken != null) ? (String)getUserToken.invoke() : null;
                ((Boolean)checkTokenValidation.invoke(userToken)).booleanValue();
                // The check below can fail only when a feed is set; with no feed the &&
                // short-circuits to false and the request goes ahead.
                Integer[] feed = ayanApi.getFeed();
                // A configured feed must decode to the configured sign
                if (!Intrinsics.areEqual((feed != null) ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null)
                    throw sneakyThrow(new Exception("No configuration found."));
                // The language sits in a Ref holder so the callback given below receives the value
                // decided here; it starts as Persian.
                Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
                Language language = Language.PERSIAN;
                objectRef.element = language;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage = (String)ayanApi.getHeaders().get("Accept-Language");
                    if (acceptLanguage != null) {
                        // Switching on hashCode and confirming with equals picks the language:
                        // "ar" gives Arabic, "en" gives English, and any other tag, such as "fr",
                        // keeps Persian.
                        switch (acceptLanguage.hashCode()) {
                            case 3121:
                                if (acceptLanguage.equals("ar"))
                                    language = Language.ARABIC;
                                break;
                            case 3241:
                                if (acceptLanguage.equals("en"))
                                    language = Language.ENGLISH;
                                break;
                        }
                    }
                    // Written back whether or not the tag matched, so an unknown or null header
                    // value leaves Persian in place.
                    objectRef.element = language;
                }
                // A common status configured on the API is attached in addition to the per-call
                // one.
                if (ayanApi.getCommonCallStatus() != null)
                    ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                Identity identity = null;
                // The identity carries the user token only when a token provider exists; otherwise
                // the request goes out with a null identity.
                if (ayanApi.getGetUserToken() != null) {
                    Function0 tokenProvider = ayanApi.getGetUserToken();
                    identity = new Identity((tokenProvider != null) ? (String)tokenProvider.invoke() : null);
                }
                // With string parameters enabled, the input object is replaced by its Gson JSON
                // text wrapped together with the endpoint name, and that wrapper becomes the
                // request body.
                if (ayanApi.getStringParameters())
                    input = new EscapedParameters(new Gson().toJson(input), "AccountConfirmSmsCode");
                AyanRequest ayanRequest = new AyanRequest(identity, input);
                // A forced endpoint, when configured, replaces the endpoint name; with none set,
                // the URL is the default base URL followed by AccountConfirmSmsCode.
                StringBuilder builder = UrlBuilder.newBuilder(defaultBaseUrl);
                String forceEndPoint = ayanApi.getForceEndPoint();
                String url = builder.append((forceEndPoint != null) ? forceEndPoint : endPoint).toString();
                // The callback gets this package, and success handlers such as
                // RegisterResponseHandler read the response from it.
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
                // Logging runs only at LOG_ALL; the outer catch swallows any logging failure so it
                // cannot stop the enqueue below.
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL)
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Log.d("AyanReq", "AccountConfirmSmsCode:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception exception) {
                            Log.d("AyanReq", "AccountConfirmSmsCode:\n" + new Gson().toJson(ayanRequest));
                        }
                } catch (Exception exception) {}
                // The request is enqueued on the service built from the API's base URL, timeout,
                // host name, log items and feed. The callback gets the wrapped package, the
                // language holder, the status and AccountConfirmSmsCodeOutput as the response
                // type.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<AccountConfirmSmsCodeOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, AccountConfirmSmsCodeOutput.class));
                return;
            }
            case 1: {
                VerifyActivationCodeFragment verifyActivationCodeFragment = (VerifyActivationCodeFragment)this.target;
                int defaultValue = VerifyActivationCodeFragment.DEFAULT_VALUE;
                // The resend timer action runs on the binding before the phone check, so it runs
                // even when no phone number is set.
                verifyActivationCodeFragment.withBinding(StartResendTimerAction.instance);
                String phoneNumber = verifyActivationCodeFragment.phoneNumber;
                // Without a phone number nothing is requested, and the click only runs the timer
                // action.
                if (phoneNumber != null) {
                    AyanApi ayanApi = verifyActivationCodeFragment.getAppApi();
                    // This status routes outcomes to SuccessStatusNoopAction; the remaining steps
                    // mirror branch 0 with the RequestSubscription endpoint and input.
                    AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(SuccessStatusNoopAction.instance);
                    Object input = new RequestSubscriptionInput(phoneNumber);
                    String endPoint = "RequestSubscription";
                    String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
                    Function1 checkTokenValidation = ayanApi.getCheckTokenValidation();
                    Function0 getUserToken = ayanApi.getGetUserToken();
                    String userToken = (getUserToken != null) ? (String)getUserToken.invoke() : null;
                    ((Boolean)checkTokenValidation.invoke(userToken)).booleanValue();
                    Integer[] feed = ayanApi.getFeed();
                    // A configured feed must decode to the configured sign
                    if (!Intrinsics.areEqual((feed != null) ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null)
                        throw sneakyThrow(new Exception("No configuration found."));
                    Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
                    Language language = Language.PERSIAN;
                    objectRef.element = language;
                    if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                        String acceptLanguage = (String)ayanApi.getHeaders().get("Accept-Language");
                        if (acceptLanguage != null) {
                            switch (acceptLanguage.hashCode()) {
                                case 3121:
                                    if (acceptLanguage.equals("ar"))
                                        language = Language.ARABIC;
                                    break;
                                case 3241:
                                    if (acceptLanguage.equals("en"))
                                        language = Language.ENGLISH;
                                    break;
                            }
                        }
                        objectRef.element = language;
                    }
                    if (ayanApi.getCommonCallStatus() != null)
                        ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                    Identity identity = null;
                    if (ayanApi.getGetUserToken() != null) {
                        Function0 tokenProvider = ayanApi.getGetUserToken();
                        identity = new Identity((tokenProvider != null) ? (String)tokenProvider.invoke() : null);
                    }
                    if (ayanApi.getStringParameters())
                        input = new EscapedParameters(new Gson().toJson(input), "RequestSubscription");
                    AyanRequest ayanRequest = new AyanRequest(identity, input);
                    StringBuilder builder = UrlBuilder.newBuilder(defaultBaseUrl);
                    String forceEndPoint = ayanApi.getForceEndPoint();
                    String url = builder.append((forceEndPoint != null) ? forceEndPoint : endPoint).toString();
                    WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);
                    try {
                        if (ayanApi.getLogLevel() == LogLevel.LOG_ALL)
                            try {
                                String json = new Gson().toJson(ayanRequest);
                                Log.d("AyanReq", "RequestSubscription:\n" + StringExtentionKt.toPrettyFormat(json));
                            } catch (Exception exception) {
                                Log.d("AyanReq", "RequestSubscription:\n" + new Gson().toJson(ayanRequest));
                            }
                    } catch (Exception exception) {}
                    // Same enqueue as branch 0, but with Object as the response type.
                    ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, Object.class));
                }
                // Returns whether or not a request was sent.
                return;
            }
            case 2: {
                MetroCostMapFragment metroCostMapFragment = (MetroCostMapFragment)this.target;
                // Cost map handling is delegated to the fragment's static handler, which gets the
                // fragment as its argument.
                MetroCostMapFragment.onCostMapClicked(metroCostMapFragment);
                return;
            }
            case 3: {
                AddJalriZoCardFragment addJalriZoCardFragment = (AddJalriZoCardFragment)this.target;
                // The main activity is the Intent's context, and request code 888 tags this launch
                // so the returning result can be matched to it.
                ComponentActivity activity = addJalriZoCardFragment.getMainActivity();
                // Started from the fragment, so its onActivityResult receives the reader's result.
                addJalriZoCardFragment.startActivityForResult(new Intent(activity, NfcReaderActivity.class), 888);
                return;
            }
            case 4: {
                JalriZoCardFragment jalriZoCardFragment = (JalriZoCardFragment)this.target;
                int defaultIndex = JalriZoCardFragment.DEFAULT_INDEX;
                // The work runs through withBinding, passing an OpenAddCardAction that holds this
                // fragment.
                jalriZoCardFragment.withBinding(new OpenAddCardAction(jalriZoCardFragment));
                return;
            }
            case 5: {
                ProfileFragment profileFragment = (ProfileFragment)this.target;
                // The sheet is built over the main activity with a fixed title, a null third
                // argument and a ProfileValueUpdater bound to the profile fragment as its
                // callback.
                AddPostalCodeSheet addPostalCodeSheet = new AddPostalCodeSheet(profileFragment.getMainActivity(), "\u062b\u0628\u062a \u06a9\u062f\u200c\u067e\u0633\u062a\u06cc", null, new ProfileValueUpdater(profileFragment));
                addPostalCodeSheet.show();
                return;
            }
            case 6: {
                TransactionListFragment transactionListFragment = (TransactionListFragment)this.target;
                // Both pickers must exist and have a selected date; a missing picker or a null
                // date sends the flow to the error message below.
                if (!AppUtils.isNull((transactionListFragment.fromDatePicker != null) ? ViewUtils.getSelectedDate(transactionListFragment.fromDatePicker) : null) && !AppUtils.isNull((transactionListFragment.toDatePicker != null) ? ViewUtils.getSelectedDate(transactionListFragment.toDatePicker) : null)) {
                    Date date = (transactionListFragment.fromDatePicker != null) ? ViewUtils.getSelectedDate(transactionListFragment.fromDatePicker) : null;
                    Date date1 = (transactionListFragment.toDatePicker != null) ? ViewUtils.getSelectedDate(transactionListFragment.toDatePicker) : null;
                    // The end date must not be before the start date
                    if (date1.compareTo(date) >= 0) {
                        // For example, 1 March to 10 March, or the same day on both, passes: the
                        // list is reset and then transactions are loaded again.
                        transactionListFragment.resetList();
                        transactionListFragment.loadTransactions();
                        return;
                    }
                }
                // Reached for a missing date or an end date before the start, such as 10 March to
                // 1 March.
                transactionListFragment.showMessage("\u0628\u0627\u0632\u0647 \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a");
                return;
            }
            // Taps are forwarded as a click on clickTargetView, so whatever click handling that
            // view has runs.
            case 7:
                ((NewGardaLorMessageBinding)this.target).clickTargetView.performClick();
                return;
            case 8: {
                SupportFragment supportFragment = (SupportFragment)this.target;
                // Spaces and hyphens become underscores before logging; this name has none, so the
                // event is logged as new_support_ticket.
                String eventName = StringsKt.replace(StringsKt.replace("new_support_ticket", " ", "_", false), "-", "_", false);
                // Analytics is skipped when no FirebaseAnalytics instance is set, but the ticket
                // screen still opens.
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null)
                    firebaseAnalytics.logEvent(eventName, null);
                supportFragment.openFragment(new AddSupportTicketFragment(), null);
                return;
            }
            case 9: {
                SupportTicketDetailsFragment supportTicketDetailsFragment = (SupportTicketDetailsFragment)this.target;
                SupportTicketInfoOutput supportTicketInfoOutput = supportTicketDetailsFragment.ticketInfo;
                // With no loaded ticket info the click does nothing.
                if (supportTicketInfoOutput != null) {
                    ArrayList<Attachment> attachmentList = null;
                    Iterable<Attachment> iterable = supportTicketInfoOutput.getAttachments();
                    if (iterable != null) {
                        attachmentList = new ArrayList<>();
                        for (Attachment attachment : iterable) {
                            // The extension is the text after the last dot, or the whole name when
                            // there is no dot, compared case-sensitively: "scan.jpg" and
                            // "sheet.xlsx" pass, while "photo.PNG" and "readme" do not.
                            if (Intrinsics.areEqual(StringsKt.substringAfterLast(attachment.getName(), '.', attachment.getName()), "png") || Intrinsics.areEqual(StringsKt.substringAfterLast(attachment.getName(), '.', attachment.getName()), "jpg") || Intrinsics.areEqual(StringsKt.substringAfterLast(attachment.getName(), '.', attachment.getName()), "xls") || Intrinsics.areEqual(StringsKt.substringAfterLast(attachment.getName(), '.', attachment.getName()), "xlsx"))
                                attachmentList.add(attachment);
                        }
                    }
                    // A ticket without an attachment list, or with none of the four accepted
                    // types, shows a message instead of the dialog.
                    if (attachmentList == null || attachmentList.isEmpty()) {
                        supportTicketDetailsFragment.showMessage("\u0641\u0627\u06cc\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.");
                    } else {
                        MainActivity activity = supportTicketDetailsFragment.getMainActivity();
                        // Only the filtered attachments reach the dialog.
                        TicketAttachmentsDialog ticketAttachmentsDialog = new TicketAttachmentsDialog(activity, attachmentList);
                        ticketAttachmentsDialog.show();
                    }
                }
                return;
            }
            case 10: {
                BookTechnicalInspectionBinding bookTechnicalInspectionBinding = (BookTechnicalInspectionBinding)this.target;
                RelativeLayout relativeLayout = bookTechnicalInspectionBinding.topRl;
                // ViewUtils.toggleView is applied to the top RelativeLayout of the booking
                // binding.
                ViewUtils.toggleView(relativeLayout);
                return;
            }
            case 11: {
                BookTechnicalInspectionFragment bookTechnicalInspectionFragment = (BookTechnicalInspectionFragment)this.target;
                // The add-vehicle screen is opened from the booking fragment with a null second
                // argument.
                bookTechnicalInspectionFragment.openFragment(new AddVehicleFragment(), null);
                return;
            }
            // Same click forwarding as branch 7, for the urban message binding.
            case 12:
                ((NewUrbanMessageBinding)this.target).clickTargetView.performClick();
                return;
            case 13: {
                NewUrbanMessageFragment newUrbanMessageFragment = (NewUrbanMessageFragment)this.target;
                // The storage read permission is requested with a LaunchVideoCaptureAction bound
                // to this fragment as the callback.
                newUrbanMessageFragment.requestPermission("android.permission.READ_EXTERNAL_STORAGE", new LaunchVideoCaptureAction(newUrbanMessageFragment));
                return;
            }
            case 14: {
                PlusMessageDetailsFragment plusMessageDetailsFragment = (PlusMessageDetailsFragment)this.target;
                int i = PlusMessageDetailsFragment.DEFAULT_INDEX;
                FollowUpFragment followUpFragment = new FollowUpFragment();
                // The message ID becomes the tracking number on the follow-up screen.
                followUpFragment.trackingNumber = plusMessageDetailsFragment.messageId;
                // The tracking code is Service137 when the service title equals the fixed title
                // below, and Service1888 for any other title, including null.
                followUpFragment.trackingCode = Intrinsics.areEqual(plusMessageDetailsFragment.serviceTitle, "\u062b\u0628\u062a \u067e\u06cc\u0627\u0645 \u062e\u062f\u0645\u0627\u062a \u0648 \u0641\u0648\u0631\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0647\u0631\u06cc") ? "Service137" : "Service1888";
                plusMessageDetailsFragment.openFragment(followUpFragment, null);
                return;
            }
        }
        // Reached by every type outside 0 to 14: the target must be a PlusMessagesHistoryFragment,
        // whose to-date picker is shown on the main activity's fragment manager with an empty tag;
        // nothing happens when the picker is null.
        PlusMessagesHistoryFragment plusMessagesHistoryFragment = (PlusMessagesHistoryFragment)this.target;
        FragmentManager supportFragmentManager = plusMessagesHistoryFragment.getMainActivity().getSupportFragmentManager();
        PersianDatePicker dialogFragment = plusMessagesHistoryFragment.toDatePicker;
        if (dialogFragment != null)
            dialogFragment.show(supportFragmentManager, "");
    }

    /**
     * Stores the branch selector and its target; nothing is checked until a click arrives.
     */
    public ViewClickListener2(int paramInt, Object paramObject) {
        this.type = paramInt;
        this.target = paramObject;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the compiler accepts the rethrow,
        // and the RuntimeException return type lets callers write throw sneakyThrow(...) to end
        // the path.
        throw (T) thrown;
    }
}
