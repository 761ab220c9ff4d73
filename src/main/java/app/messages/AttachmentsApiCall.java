/*
 * Sends one GardaLorServicesMessageAttachments request when invoked with no arguments, using only
 * what the constructor stored: the api, the call status that receives results, the input and the
 * url prefix. It does no token check of its own and uses whatever token the api supplies at the
 * moment invoke runs. Any failure, including the configuration check, is rethrown unchanged.
 */
package app.messages;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesMessageAttachmentsInput;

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
import androidx.fragment.app.AyanRequestUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.GardaLorServicesMessageAttachmentsOutput;

/**
 * Same flow as the message-send call, but for GardaLorServicesMessageAttachments:
 * validates configuration, resolves language and identity, then sends.
 */
public final class AttachmentsApiCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final String endpointPrefix;
    /**
     * Stored as Object; the request body is either this input itself or its JSON wrapped in
     * EscapedParameters.
     */
    public final Object requestInput;

    public AttachmentsApiCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesMessageAttachmentsInput input, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.requestInput = input;
        this.endpointPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            Integer[] feed = this.api.getFeed();
            // With a feed set, its dePent result must equal getSign or the invocation throws
            // before anything is built; a null feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), (String) null) : null, this.api.getSign()) && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // The chosen language is carried to the callback in a Ref holder; it starts as Persian
            // and changes only for an en or ar header value.
            Language language = Language.PERSIAN;
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = language;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str = (String) this.api.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // The hash comparisons only narrow the choice before equals confirms it; 3121
                    // is the hash of ar (97 * 31 + 114) and 3241 is that of en (101 * 31 + 110).
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            if (this.api.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity;
            // The token supplier is called once here, at send time, so the identity reflects the
            // token current when invoke runs.
            Function0<String> getUserToken = this.api.getGetUserToken();
            if (getUserToken != null) {
                identity = new Identity(getUserToken.invoke());
            } else {
                identity = null;
            }
            Object obj = this.requestInput;
            // In string-parameter mode the body becomes the JSON text of the input, tagged with
            // the endpoint name.
            if (this.api.getStringParameters()) {
                String json = new Gson().toJson(obj);
                obj = new EscapedParameters(json, "GardaLorServicesMessageAttachments");
            }
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            // The url is the stored prefix followed directly by the endpoint name, with no
            // separator inserted; a forced endpoint replaces the default name.
            StringBuilder builder = new StringBuilder().append(this.endpointPrefix);
            String forceEndPoint = this.api.getForceEndPoint();
            String endpoint;
            if (forceEndPoint != null) {
                endpoint = forceEndPoint;
            } else {
                endpoint = "GardaLorServicesMessageAttachments";
            }
            builder.append(endpoint);
            String sb = builder.toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, this.callStatus);
            // Logging runs only at LOG_ALL, falls back to unformatted JSON when pretty-printing
            // fails, and swallows any other exception so that a logging failure does not stop the
            // send.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                        Log.d("AyanReq", "GardaLorServicesMessageAttachments:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        Log.d("AyanReq", "GardaLorServicesMessageAttachments:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignored) {
            }
            // The callback receives the wrapped package, the language holder, the call status, the
            // api, the endpoint name and the output class used for the response.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()
            ).callApi(sb, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<GardaLorServicesMessageAttachmentsOutput>(wrappedPackage, objectRef, this.callStatus, this.api, "GardaLorServicesMessageAttachments", GardaLorServicesMessageAttachmentsOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as the configuration failure leave invoke as they are rather
            // than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
