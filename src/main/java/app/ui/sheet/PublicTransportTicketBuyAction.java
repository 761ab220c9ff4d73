/*
 * Sends a ticket purchase request for the purchase sheet, using the sheet's ticketTypeIndex and
 * the ID of the ticket type selected in its spinner. Before the call goes out it runs several
 * steps: a token check with possible refresh, a check of the feed against the sign, a language
 * choice, identity and parameter setup, URL building and optional logging. The call is then
 * enqueued with a status whose handling comes from CallStatusSuccessHandler over the sheet. Any
 * throwable leaves invoke unchanged through sneakyThrow.
 */
package app.ui.sheet;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.PublicTransportTicketBuyInput;

import app.ui.binding.BottomSheetBuyJalriZoBinding;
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

public final class PublicTransportTicketBuyAction extends Lambda implements Function0 {
    public final BuyJalriZoSheet owner;

    public PublicTransportTicketBuyAction(BuyJalriZoSheet buyJalriZoSheet) {
        super(0);
        this.owner = buyJalriZoSheet;
    }

    @Override
    public final Object invoke() {
        try {
            BuyJalriZoSheet buyJalriZoSheet = this.owner;
            AyanApi api = buyJalriZoSheet.activity.getAyanApi();
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new CallStatusSuccessHandler(buyJalriZoSheet));
            // A selection must exist, because the ID is read from the spinner's position when the
            // action runs; with no selection the spinner reports -1 and the list lookup throws.
            PublicTransportTicketBuyInput publicTransportTicketBuyInput = new PublicTransportTicketBuyInput(buyJalriZoSheet.ticketTypeIndex, buyJalriZoSheet.ticketTypes.get(((BottomSheetBuyJalriZoBinding) buyJalriZoSheet.getBinding()).ticketTypeSpinner.getSelectedItemPosition()).getID());
            Object parameters = publicTransportTicketBuyInput;
            String defaultBaseUrl = api.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
            Function0 getUserToken = api.getGetUserToken();
            // An invalid but present token is refreshed first; the call is repeated afterwards
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                    && api.getRefreshToken() != null) {
                Function0<String> tokenGetter = api.getGetUserToken();
                String token = tokenGetter != null ? tokenGetter.invoke() : null;
                // Only a non-empty token is refreshed; a null or empty token skips the refresh,
                // and the request is sent right away.
                if (token != null && token.length() != 0) {
                    Function2 refreshToken = api.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> refreshTokenGetter = api.getGetUserToken();
                        // The continuation gets the same api, status, input and base URL as this
                        // attempt.
                        refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null,
                                new TicketBuyRequest(api, status, publicTransportTicketBuyInput, defaultBaseUrl));
                    }
                    // This path returns without sending anything itself.
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // The check fails only when a feed exists and its dePent result differs from the sign;
            // with no feed, the request goes ahead.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
                // This is a checked exception, so it reaches the caller only through the catch and
                // sneakyThrow below.
                throw new Exception("No configuration found.");
            }
            // Mutable holder for the language, passed to the callback; it stays Persian unless the
            // header names Arabic or English.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // The hash comparison only narrows the candidates and equals decides, so a
                    // value such as "AR" or "en-US" leaves Persian.
                    int hashCode = str.hashCode();
                    if (hashCode == 3121) {
                        if (str.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    } else if (hashCode == 3241 && str.equals("en")) {
                        language = Language.ENGLISH;
                    }
                }
                objectRef.element = language;
            }
            if (api.getCommonCallStatus() != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Identity identity = null;
            // With no token getter there is no identity; a getter that returns null still yields
            // an Identity holding null.
            if (api.getGetUserToken() != null) {
                Function0<String> identityTokenGetter = api.getGetUserToken();
                String identityToken = identityTokenGetter != null ? identityTokenGetter.invoke() : null;
                identity = new Identity(identityToken);
            }
            String endPoint = "PublicTransportTicketBuy";
            if (api.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                // With string parameters on, the input is sent as its Gson JSON text wrapped with
                // the endpoint name, instead of as an object.
                parameters = new EscapedParameters(json, "PublicTransportTicketBuy");
            }
            AyanRequest request = new AyanRequest(identity, parameters);
            StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = api.getForceEndPoint();
            // A forced endpoint from the api replaces the endpoint name; the URL is the builder's
            // text with that name appended.
            String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
            try {
                //region logAll
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String requestJson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                        Log.d("AyanReq", "PublicTransportTicketBuy:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                    } catch (Exception e) {
                        // If pretty formatting fails, the raw JSON is logged instead.
                        Log.d("AyanReq", "PublicTransportTicketBuy:\n" + new Gson().toJson(request));
                    }
                }
                //endregion
            } catch (Exception e) {
                // Logging failures must not stop the call
            }
            // No specific output type is given: the AyanCallback gets Object.class along with the
            // wrapped package, the language holder, the status and the api.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(url, request, api.getHeaders())
                    .enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, status, api, Object.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only tells the compiler that the method
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
