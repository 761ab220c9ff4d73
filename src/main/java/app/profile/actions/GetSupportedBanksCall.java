/*
 * Sends a PaymentGetSupportedBanks request, which carries no input, through an AyanApi when
 * invoked. invoke runs the same configuration check, language choice and status setup as the other
 * call actions here. It then builds the request in a single expression, appends the endpoint name
 * and enqueues the call. The bank list arrives later through the caller's AyanCallStatus, typed as
 * an ArrayList of PaymentGetSupportedBanksOutput.
 */
package app.profile.actions;

import android.util.Log;

import com.google.gson.Gson;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.PaymentGetSupportedBanksOutput;

public final class GetSupportedBanksCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final String endPoint;
    public final AyanCallStatus status;

    public GetSupportedBanksCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.endPoint = str;
    }

    @Override
    public final Object invoke() {
        try {
            Function0<String> function0;
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // A null feed always passes this check. A present feed whose dePent value differs from
            // getSign() throws before anything is built or sent.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())) {
                if (ayanApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            // Only an Accept-Language header of exactly en or ar changes the PERSIAN default. The
            // hash values 3121 and 3241 are the String.hashCode results of "ar" and "en".
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    // The hash test only picks a candidate; equals guards against another string
                    // that shares the same hash.
                    int hashCode = str2.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            if (ayanApi.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // With no token supplier, the identity is null. With string parameters off, the
            // parameters are null too. With them on, the request carries Gson's serialization of
            // null wrapped with the method name, since this call has no input object.
            AyanRequest ayanRequest = new AyanRequest(ayanApi.getGetUserToken() != null ? new Identity((function0 = ayanApi.getGetUserToken()) != null ? function0.invoke() : null) : null, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "PaymentGetSupportedBanks") : null);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.endPoint);
            // A forced endpoint from the api replaces the method name entirely. It is appended
            // straight after endPoint, with no separator.
            String forceEndPoint = ayanApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "PaymentGetSupportedBanks";
            }
            stringBuilder.append(forceEndPoint);
            String url = stringBuilder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.status);
            // Logging failures never stop the call.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append("PaymentGetSupportedBanks");
                        stringBuilder2.append(":\n");
                        stringBuilder2.append(StringExtentionKt.toPrettyFormat(json));
                        Log.d("AyanReq", stringBuilder2.toString());
                    } catch (Exception unused) {
                        Log.d("AyanReq", "PaymentGetSupportedBanks" + ":\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // A TypeToken is needed because a class literal cannot carry the ArrayList's element
            // type past erasure. Without it, Gson could not build PaymentGetSupportedBanksOutput
            // elements. enqueue returns at once, so invoke finishes before the response.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<java.util.ArrayList<PaymentGetSupportedBanksOutput>>(wrappedPackage, objectRef, this.status, ayanApi, "PaymentGetSupportedBanks", new com.google.gson.reflect.TypeToken<java.util.ArrayList<PaymentGetSupportedBanksOutput>>() {}.getType()));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
