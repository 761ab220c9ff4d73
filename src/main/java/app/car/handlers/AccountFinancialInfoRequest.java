/*
 * Sends the AccountFinancialInfo request through AyanApi. invoke first checks the feed against the
 * sign and picks a response language from the Accept-Language header. It then attaches the common
 * call status and the user token, builds the URL from the stored endpoint, optionally logs the
 * request, and enqueues it so that AyanCallback reports the AccountFinancialInfoOutput result to
 * the stored status. No input object is sent, and any failure inside invoke, checked or not,
 * leaves it through sneakyThrow.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

/**
 * Sends AccountFinancialInfo without checking the token; TrafficDebtFinancialInfoCall hands it to the
 * token refresh as the call to run.
 */
public final class AccountFinancialInfoRequest extends Lambda implements Function0 {

    /**
     * Supplies headers, token, feed, logging settings and the HTTP client; every value is read
     * when invoke runs, not at construction.
     */
    public final AyanApi api;

    /**
     * Receives the outcome through AyanCallback; it also gets the API's common call status when
     * one is set.
     */
    public final AyanCallStatus status;

    /**
     * Prefix of the request URL; the operation name is appended directly, with no separator added.
     */
    public final String endpoint;

    public AccountFinancialInfoRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String endpoint) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.endpoint = endpoint;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            EscapedParameters escapedParameters = null;
            // When a feed is configured, its de-pented value must equal the API's sign or the
            // request is refused; with a null feed the check is skipped.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Defaults to PERSIAN; only the exact header values ar and en switch it to ARABIC or
            // ENGLISH, and any other or null value keeps PERSIAN. The hashCode switch is only a
            // first filter, and equals decides.
            Ref.ObjectRef lng = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            lng.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String header = (String) api.getHeaders().get("Accept-Language");
                if (header != null) {
                    switch (header.hashCode()) {
                        case 3121:
                            if (header.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (header.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                    }
                }
                lng.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            if (commonCallStatus != null) {
                // Copies the common status only when one is set, so a missing one never overwrites
                // anything on status.
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Function0<String> getUserToken;
            // Without a token supplier the identity is null; with one, it carries the supplier's
            // current value, which may itself be null.
            Identity identity = api.getGetUserToken() != null
                    ? new Identity((getUserToken = api.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
            // With stringParameters set, the body is the serialised null input wrapped as
            // EscapedParameters under the operation name; otherwise the body is null.
            final AyanRequest ayanRequest = new AyanRequest<>(identity,
                    api.getStringParameters()
                    ? new EscapedParameters(new Gson().toJson(null),
                    "AccountFinancialInfo") : escapedParameters);
            StringBuilder builder = new StringBuilder().append(this.endpoint);
            String forceEndPoint = api.getForceEndPoint();
            // Example: endpoint base/ with no forced endpoint gives base/AccountFinancialInfo; a
            // forced endpoint replaces only the operation name, not the prefix.
            final String str = builder.append(forceEndPoint == null ? "AccountFinancialInfo" : forceEndPoint).toString();
            final WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str, ayanRequest, status);
            try {
                // Logging is best effort: if pretty-printing fails it falls back to the raw JSON,
                // and any further failure is swallowed so the request is still sent.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception e) {
                        Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e) {
            }

            // The client is built from the API's current settings and the call is enqueued; the
            // result arrives later on status, while invoke returns Unit at once.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(str, ayanRequest, api.getHeaders())
                    .enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, lng, status, api, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including the configuration Exception above, reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
