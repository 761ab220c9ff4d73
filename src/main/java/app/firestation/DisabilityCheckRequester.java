/*
 * Takes the user's account info and, only when both birth date and national code are present,
 * sends a StateWelfarePeopleDisabilityCheck request. The result is handled by
 * DisabilityCheckSuccess and DisabilityCheckFailure, which DisabilityCheckCallStatus registers.
 * The input combines those two fields with the mobile number typed into the fragment's form.
 * Before sending, the code may hand the request to a token refresh, checks the API feed against
 * its sign, picks the language, attaches the common status and identity, and then queues the call.
 */
package app.firestation;

import android.util.Log;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckInput;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.util.AppUtils;
import app.ui.binding.DisabilityCheckBinding;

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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import unnamed.ViewUtils;
import p.UrlBuilder;

import kotlin.Unit;
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.StateWelfarePeopleDisabilityCheckOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class DisabilityCheckRequester extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    public DisabilityCheckRequester(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StateWelfarePeopleDisabilityCheckInput stateWelfarePeopleDisabilityCheckInput;
        AccountIndividualInfoOutput accountIndividualInfoOutput = (AccountIndividualInfoOutput) obj;
        Intrinsics.checkNotNullParameter(accountIndividualInfoOutput, "it");
        String birthDate = accountIndividualInfoOutput.getBirthDate();
        String nationalCode = accountIndividualInfoOutput.getNationalCode();
        int i = DisabilityMoreDetailsFragment.defaultMode;
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        disabilityMoreDetailsFragment.getClass();
        if (birthDate != null && nationalCode != null) {
            AyanApi ayanApi = disabilityMoreDetailsFragment.getAppApi();
            AyanCallStatus ayanCallStatusAyanCallStatus = AyanCallStatusKt.AyanCallStatus(new DisabilityCheckCallStatus(disabilityMoreDetailsFragment));
            // Test accounts are checked with fixed sample data
            if (AppUtils.getTestNumbers().contains(ViewUtils.getPhoneNumber(disabilityMoreDetailsFragment.requireContext()))) {
                birthDate = "1370/01/01";
            }
            if (AppUtils.getTestNumbers().contains(ViewUtils.getPhoneNumber(disabilityMoreDetailsFragment.requireContext()))) {
                nationalCode = "0000000000";
            }
            // The mobile number is read from the form field as typed, not from the account info.
            String string = ((DisabilityCheckBinding) disabilityMoreDetailsFragment.getMainBinding()).mobileEdt.getText().toString();
            stateWelfarePeopleDisabilityCheckInput = new StateWelfarePeopleDisabilityCheckInput(birthDate, string, nationalCode);
            Object obj2 = stateWelfarePeopleDisabilityCheckInput;
            String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            // An invalid token is refreshed first; the refresh callback then sends the request
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
                Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                String currentToken = getUserToken2 != null ? getUserToken2.invoke() : null;
                // With a null or empty token no refresh is tried. The code then falls through and
                // sends the request with that token.
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = ayanApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> getUserToken3 = ayanApi.getGetUserToken();
                        // The refresh callback gets the API, the status, the input and the base
                        // URL, so it has all it needs to send the same request itself.
                        refreshToken.invoke(getUserToken3 != null ? getUserToken3.invoke() : null, new StateWelfarePeopleDisabilityCheck(ayanApi, ayanCallStatusAyanCallStatus, stateWelfarePeopleDisabilityCheckInput, defaultBaseUrl));
                    }
                    // Returning here keeps the request from also being sent directly while the
                    // refresh is pending.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = ayanApi.getFeed();
            // When a feed is set, dePent of the feed list must equal getSign(), or the call stops
            // with an exception. With no feed, the check is skipped.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw sneakyThrow(new Exception("No configuration found."));
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Persian is the default when there is no Accept-Language header. The ObjectRef lets
            // the chosen value be shared with the callback below.
            objectRef.element = Language.PERSIAN;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                // A header value of en gives ENGLISH and ar gives ARABIC. Any other value, or a
                // null one, keeps PERSIAN; for example, fa stays PERSIAN.
                objectRef.element = str != null ? !str.equals("en") ? !str.equals("ar") ? Language.PERSIAN : Language.ARABIC : Language.ENGLISH : Language.PERSIAN;
            }
            if (ayanApi.getCommonCallStatus() != null) {
                // Copying the API's common status in is what lets DisabilityCheckFailure forward
                // failures through getAyanCommonCallingStatus.
                ayanCallStatusAyanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Object identity = null;
            // An identity is attached only when a token supplier exists, and its token may still
            // be null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken4 = ayanApi.getGetUserToken();
                String userToken = getUserToken4 != null ? getUserToken4.invoke() : null;
                identity = new Identity(userToken);
            }
            // In string-parameter mode the input goes out as a JSON string wrapped with the
            // endpoint name, instead of as an object.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(obj2);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                obj2 = new EscapedParameters(json, "StateWelfarePeopleDisabilityCheck");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj2);
            // A forced end point replaces the default name. The URL is therefore the default base
            // URL followed by either StateWelfarePeopleDisabilityCheck or the forced value.
            String baseUrl = UrlBuilder.createBaseUrl(defaultBaseUrl).append(ayanApi.getForceEndPoint() == null ? "StateWelfarePeopleDisabilityCheck" : ayanApi.getForceEndPoint()).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(baseUrl, ayanRequest, ayanCallStatusAyanCallStatus);
            try {
                // Only LOG_ALL logs the request. If pretty-printing throws, the raw JSON is logged
                // instead.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "StateWelfarePeopleDisabilityCheck:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        Log.d("AyanReq", "StateWelfarePeopleDisabilityCheck:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e) {
                // Logging failures must not stop the request
            }
            // The client is built from the API's settings and the call is queued. AyanCallback
            // gets the wrapped package, the shared language, the status that holds the success and
            // failure handlers, and the output class to parse into.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(baseUrl, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<StateWelfarePeopleDisabilityCheckOutput>(wrappedPackage, objectRef, ayanCallStatusAyanCallStatus, ayanApi, StateWelfarePeopleDisabilityCheckOutput.class));
        }
        // A missing birth date or national code skips everything above, and nothing is sent.
        return Unit.INSTANCE;
    }

    // Throws a checked exception from invoke, which declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the exception passes through
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
