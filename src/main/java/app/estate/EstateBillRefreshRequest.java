package app.estate;

import android.util.Log;

import com.beldenia.model.EstateBillRefreshInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

/**
 * Builds and sends one EstateBillRefresh request when invoked, using the api settings, the
 * per-call status, the input and the service alias prefix.
 */
public final class EstateBillRefreshRequest extends Lambda implements Function0 {

    public final AyanApi $this_EstateBillRefresh;

    public final AyanCallStatus $this_EstateBillRefresh2;

    public final Object $input;

    public final String $serviceAlias;



    public EstateBillRefreshRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, EstateBillRefreshInput estateBillRefreshInput,
                                  String str) {
        super(0);
        this.$this_EstateBillRefresh = ayanApi;
        this.$this_EstateBillRefresh2 = ayanCallStatus;
        this.$input = estateBillRefreshInput;
        this.$serviceAlias = str;
    }

    @Override // Function0
    public final Object invoke() {
        String str;
        AyanApi ayanApi = this.$this_EstateBillRefresh;
        Integer[] numArrFeed = ayanApi.getFeed();
        // Aborts only when a feed is present and its decoded form differs from getSign(); with no
        // feed the call always goes ahead.
        if (!Intrinsics.areEqual(numArrFeed != null ? PentKt.dePent(ArraysKt.toList(numArrFeed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // The response language defaults to Persian. Only an exact "ar" or "en" header switches
        // it, so a value such as "en-US" stays Persian.
        objectRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String str2 = ayanApi.getHeaders().get("Accept-Language");
            if (str2 != null) {
                int iHashCode = str2.hashCode();
                // 3121 and 3241 are the String.hashCode() values of "ar" and "en"; equals() still
                // guards against hash collisions.
                if (iHashCode == 3121) {
                    if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }

                } else if (iHashCode == 3241 && str2.equals("en")) {
                    objectRef.element = Language.ENGLISH;
                }
            }
        }
        // Shared status handlers are copied onto this call only when configured, so the per-call
        // status is never overwritten with null.
        if (ayanApi.getCommonCallStatus() != null) {
            this.$this_EstateBillRefresh2.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        // With string parameters on, the input is sent as escaped JSON tagged with the endpoint
        // name; otherwise the input object is sent as is. Identity is null when no token supplier
        // is set.
        final AyanRequest ayanRequest = new AyanRequest(ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken() != null ? ayanApi.getGetUserToken().invoke() : null) : null, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.$input), "EstateBillRefresh") : this.$input);
        StringBuilder sb = new StringBuilder();
        sb.append(this.$serviceAlias);
        // No separator is inserted: alias "base/" gives "base/EstateBillRefresh", so the alias
        // must carry its own trailing separator.
        String forceEndPoint = this.$this_EstateBillRefresh.getForceEndPoint();
        if (forceEndPoint == null) {
            forceEndPoint = "EstateBillRefresh";
        }
        sb.append(forceEndPoint);
        str = sb.toString();

        final WrappedPackage wrappedPackageF = AyanRequestUtils.wrap(str, ayanRequest, this.$this_EstateBillRefresh2);

        // Logging errors are swallowed so they never stop the request. If pretty-printing fails,
        // the raw JSON is logged instead.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "EstateBillRefresh:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "EstateBillRefresh:\n" + new Gson().toJson(ayanRequest));
                }


            }
        } catch (Exception unused2) {
        }

        // The callback receives the wrapped package and the language holder built above, so both
        // must exist before the request is sent.
        this.$this_EstateBillRefresh.aaa(this.$this_EstateBillRefresh.getDefaultBaseUrl(), this.$this_EstateBillRefresh.getTimeout(), this.$this_EstateBillRefresh.getHostName(), this.$this_EstateBillRefresh.getLogItems(), this.$this_EstateBillRefresh.getFeed()).callApi(str, ayanRequest, this.$this_EstateBillRefresh.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackageF, objectRef, this.$this_EstateBillRefresh2, this.$this_EstateBillRefresh, "EstateBillRefresh", Object.class));

        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
