/*
 * Approves the fragment's car for every day in its day list, with one request per day. The plan
 * title chooses the traffic-plan endpoint, and any other title chooses the air-pollution-plan
 * endpoint. Both branches run the same steps with their own input, status handler, deferred task
 * and output types. When the user token is invalid but non-empty and a refresh function exists,
 * the prebuilt task is handed to that function and the loop moves on to the next day. Otherwise
 * the request is built, logged and enqueued right here.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingAirPollutionPlansApproveInput;
import com.beldenia.model.api.BookingTrafficPlansApproveInput;
import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BookingAirPollutionPlansApproveOutput;
import com.beldenia.model.api.BookingTrafficPlansApproveOutput;

public final class BookingPlanApproveTask extends Lambda implements Function0 {

    public final BookingPlanFragment fragment;

    public BookingPlanApproveTask(BookingPlanFragment bookingPlanFragment) {
        super(0);
        this.fragment = bookingPlanFragment;
    }

    @Override
    public final Object invoke() {
        // An empty days list sends nothing. Each day gets its own call status and callback, and
        // its handler receives that day.
        for (Day day : this.fragment.days) {
            // This is an exact string match, so any other title, including null, takes the
            // air-pollution branch.
            if (Intrinsics.areEqual(this.fragment.getPlanTitle(), "طرح ترافیک")) {
                // A BookingPlanShowAction for the fragment goes, together with the day, into this
                // day's CallStatusConfigurer.
                BookingPlanShowAction trafficPlanRetryAction = new BookingPlanShowAction(this.fragment);
                BookingPlanFragment bookingPlanFragment = this.fragment;
                AyanApi ayanApi = bookingPlanFragment.getAppApi();
                AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new CallStatusConfigurer(bookingPlanFragment, day, trafficPlanRetryAction));
                // The car id is parsed again for each day. A null or non-numeric id throws
                // NumberFormatException and stops the loop partway, and the days before it have
                // already been enqueued or handed to the refresh function.
                BookingTrafficPlansApproveInput bookingTrafficPlansApproveInput = new BookingTrafficPlansApproveInput(Long.parseLong(this.fragment.getCarId()), day.getCalendarID());
                Object parameters = bookingTrafficPlansApproveInput;
                // The default base URL is captured here so the deferred task and the direct send
                // use the same value.
                String baseUrl = ayanApi.getDefaultBaseUrl();
                Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                // A valid token, or no refresh function, leads to the direct send below. An
                // invalid token that is null or empty also falls through to the direct send.
                if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
                    Function0<String> currentTokenGetter = ayanApi.getGetUserToken();
                    String currentToken = currentTokenGetter != null ? currentTokenGetter.invoke() : null;
                    if (currentToken != null && currentToken.length() != 0) {
                        // Token is invalid: refresh it first, the request is sent from the refresh callback.
                        Function2 refreshToken = ayanApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> refreshTokenGetter = ayanApi.getGetUserToken();
                            ApproveRequestTask approveRequestTask = new ApproveRequestTask(ayanApi, callStatus, bookingTrafficPlansApproveInput, baseUrl);
                            // The current token and an ApproveRequestTask holding this day's
                            // client, status, input and base URL go to the refresh function. The
                            // continue then skips the direct send for this day.
                            refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null, approveRequestTask);
                        }
                        continue;
                    }
                }
                Integer[] feed = ayanApi.getFeed();
                // A mismatch between the decoded feed and the sign throws out of invoke, and the
                // remaining days are never processed.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                    throw sneakyThrow(new Exception("No configuration found."));
                }
                // PERSIAN is the default and holds unless the header is exactly "ar" or "en". The
                // holder object is passed to the callback.
                Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
                Language language = Language.PERSIAN;
                objectRef.element = language;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (acceptLanguage != null) {
                        // 3121 is the hash of "ar" (97*31+114) and 3241 is the hash of "en"
                        // (101*31+110). equals guards against other strings that share a hash.
                        int iHashCode = acceptLanguage.hashCode();
                        if (iHashCode != 3121) {
                            if (iHashCode == 3241 && acceptLanguage.equals("en")) {
                                language = Language.ENGLISH;
                            }
                        } else if (acceptLanguage.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    }
                    objectRef.element = language;
                }
                // The client's common status is applied only when it is non-null.
                if (ayanApi.getCommonCallStatus() != null) {
                    callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                Identity identity;
                // The token is read again here, so this identity reflects the token at send time.
                if (ayanApi.getGetUserToken() != null) {
                    Function0<String> identityTokenGetter = ayanApi.getGetUserToken();
                    identity = new Identity(identityTokenGetter != null ? identityTokenGetter.invoke() : null);
                } else {
                    identity = null;
                }
                String endPoint = "BookingTrafficPlansApprove";
                // With string parameters on, the input becomes JSON wrapped with the endpoint
                // name. Otherwise the input object itself is sent.
                if (ayanApi.getStringParameters()) {
                    String j2 = new Gson().toJson(parameters);
                    parameters = new EscapedParameters(j2, "BookingTrafficPlansApprove");
                }
                AyanRequest ayanRequest = new AyanRequest(identity, parameters);
                StringBuilder sb = p.UrlBuilder.b(baseUrl);
                // A forced endpoint from the client replaces "BookingTrafficPlansApprove" in this
                // day's URL.
                String forceEndPoint = ayanApi.getForceEndPoint();
                if (forceEndPoint != null) {
                    endPoint = forceEndPoint;
                }
                String url = sb.append(endPoint).toString();
                WrappedPackage wp = AyanRequestUtils.wrap(url, ayanRequest, callStatus);
                // A failure during pretty-printing falls back to raw JSON. The outer catch keeps
                // logging from ever blocking the enqueue.
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String j3 = new Gson().toJson(ayanRequest);
                            Log.d("AyanReq", "BookingTrafficPlansApprove:\n" + StringExtentionKt.toPrettyFormat(j3));
                        } catch (Exception e) {
                            Log.d("AyanReq", "BookingTrafficPlansApprove:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception e2) {
                }
                // The call is built through aaa from the client's settings, and its result goes to
                // a callback typed to BookingTrafficPlansApproveOutput.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                        .callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<BookingTrafficPlansApproveOutput>(wp, objectRef, callStatus, ayanApi, BookingTrafficPlansApproveOutput.class));
            } else {
                // The air-pollution branch uses BookingPlanRetryAction with
                // BookingPlanStatusHandler, where the traffic branch uses BookingPlanShowAction
                // with CallStatusConfigurer.
                BookingPlanRetryAction bookingPlanRetryAction = new BookingPlanRetryAction(this.fragment);
                BookingPlanFragment bookingPlanFragment2 = this.fragment;
                AyanApi ayanApi2 = bookingPlanFragment2.getAppApi();
                AyanCallStatus callStatus2 = AyanCallStatusKt.AyanCallStatus(new BookingPlanStatusHandler(bookingPlanFragment2, day, bookingPlanRetryAction));
                // Same parsing rule as the traffic branch: a bad car id throws and ends the loop.
                BookingAirPollutionPlansApproveInput bookingAirPollutionPlansApproveInput = new BookingAirPollutionPlansApproveInput(Long.parseLong(this.fragment.getCarId()), day.getCalendarID());
                Object parameters2 = bookingAirPollutionPlansApproveInput;
                String baseUrl2 = ayanApi2.getDefaultBaseUrl();
                Function1<String, Boolean> checkTokenValidation2 = ayanApi2.getCheckTokenValidation();
                Function0<String> getUserToken2 = ayanApi2.getGetUserToken();
                // The same token rules apply here. An invalid but empty token goes straight to the
                // direct send.
                if (!checkTokenValidation2.invoke(getUserToken2 != null ? getUserToken2.invoke() : null).booleanValue() && ayanApi2.getRefreshToken() != null) {
                    Function0<String> currentTokenGetter2 = ayanApi2.getGetUserToken();
                    String currentToken2 = currentTokenGetter2 != null ? currentTokenGetter2.invoke() : null;
                    if (currentToken2 != null && currentToken2.length() != 0) {
                        // Token is invalid: refresh it first, the request is sent from the refresh callback.
                        Function2 refreshToken2 = ayanApi2.getRefreshToken();
                        if (refreshToken2 != null) {
                            Function0<String> refreshTokenGetter2 = ayanApi2.getGetUserToken();
                            // The deferred task for this branch is a
                            // BookingAirPollutionApproveCall, built from the same values the
                            // direct send would use.
                            BookingAirPollutionApproveCall bookingAirPollutionApproveCall = new BookingAirPollutionApproveCall(ayanApi2, callStatus2, bookingAirPollutionPlansApproveInput, baseUrl2);
                            refreshToken2.invoke(refreshTokenGetter2 != null ? refreshTokenGetter2.invoke() : null, bookingAirPollutionApproveCall);
                        }
                        continue;
                    }
                }
                Integer[] feed2 = ayanApi2.getFeed();
                // This throw also aborts every later day.
                if (!Intrinsics.areEqual(feed2 != null ? PentKt.dePent(ArraysKt.toList(feed2), null) : null, ayanApi2.getSign()) && ayanApi2.getFeed() != null) {
                    throw sneakyThrow(new Exception("No configuration found."));
                }
                Ref.ObjectRef<Language> objectRef2 = new Ref.ObjectRef<>();
                Language language2 = Language.PERSIAN;
                objectRef2.element = language2;
                // Only "ar" and "en" change the language. Every other value keeps PERSIAN.
                if (ayanApi2.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage2 = (String) ayanApi2.getHeaders().get("Accept-Language");
                    if (acceptLanguage2 != null) {
                        int iHashCode2 = acceptLanguage2.hashCode();
                        if (iHashCode2 != 3121) {
                            if (iHashCode2 == 3241 && acceptLanguage2.equals("en")) {
                                language2 = Language.ENGLISH;
                            }
                        } else if (acceptLanguage2.equals("ar")) {
                            language2 = Language.ARABIC;
                        }
                    }
                    objectRef2.element = language2;
                }
                if (ayanApi2.getCommonCallStatus() != null) {
                    callStatus2.setAyanCommonCallingStatus(ayanApi2.getCommonCallStatus());
                }
                // The identity stays null when the client has no token getter.
                Identity identity2 = null;
                if (ayanApi2.getGetUserToken() != null) {
                    Function0<String> identityTokenGetter2 = ayanApi2.getGetUserToken();
                    identity2 = new Identity(identityTokenGetter2 != null ? identityTokenGetter2.invoke() : null);
                }
                // A forced endpoint, when set, overrides this name below. The logs keep showing
                // the default name either way.
                String endPoint2 = "BookingAirPollutionPlansApprove";
                if (ayanApi2.getStringParameters()) {
                    String j4 = new Gson().toJson(parameters2);
                    parameters2 = new EscapedParameters(j4, "BookingAirPollutionPlansApprove");
                }
                AyanRequest ayanRequest2 = new AyanRequest(identity2, parameters2);
                StringBuilder sb3 = p.UrlBuilder.b(baseUrl2);
                String forceEndPoint2 = ayanApi2.getForceEndPoint();
                if (forceEndPoint2 != null) {
                    endPoint2 = forceEndPoint2;
                }
                String url2 = sb3.append(endPoint2).toString();
                WrappedPackage wp2 = AyanRequestUtils.wrap(url2, ayanRequest2, callStatus2);
                try {
                    if (ayanApi2.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String j5 = new Gson().toJson(ayanRequest2);
                            Log.d("AyanReq", "BookingAirPollutionPlansApprove:\n" + StringExtentionKt.toPrettyFormat(j5));
                        } catch (Exception e4) {
                            Log.d("AyanReq", "BookingAirPollutionPlansApprove:\n" + new Gson().toJson(ayanRequest2));
                        }
                    }
                } catch (Exception e5) {
                }
                // This response is parsed as BookingAirPollutionPlansApproveOutput.
                ayanApi2.aaa(ayanApi2.getDefaultBaseUrl(), ayanApi2.getTimeout(), ayanApi2.getHostName(), ayanApi2.getLogItems(), ayanApi2.getFeed())
                        .callApi(url2, ayanRequest2, ayanApi2.getHeaders()).enqueue(new AyanCallback<BookingAirPollutionPlansApproveOutput>(wp2, objectRef2, callStatus2, ayanApi2, BookingAirPollutionPlansApproveOutput.class));
            }
        }
        // Unit is returned after the loop, whether each day's request was sent directly or handed
        // to the refresh function.
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic T lets a checked exception leave invoke, which declares no throws clause.
        throw (T) thrown;
    }
}
