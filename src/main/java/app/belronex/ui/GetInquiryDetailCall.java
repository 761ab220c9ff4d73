/*
 * Builds and sends one GetEndUserInquiryDetail request through an AyanApi when invoked as a
 * zero-argument function. invoke first checks the api's feed against its sign. It then picks a
 * response language from the Accept-Language header, attaches the api's common status and a user
 * identity, and wraps or keeps the input. Finally it builds the URL, optionally logs the request,
 * and enqueues it with an AyanCallback that expects an InquiryHistory reply, the type
 * BillResponseHandler reads from a response.
 */
package app.belronex.ui;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserInquiryDetailInput;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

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

/**
 * Fields are fixed at construction, but each invoke reads the api's settings again, so changes to
 * headers, token supplier or log level show up in the next request.
 */
public final class GetInquiryDetailCall extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus status;
   /**
    * Held as Object so invoke can swap its local copy for an EscapedParameters wrapper; the field
    * itself keeps the original input.
    */
   public final Object input;
   public final String endPoint;

   public GetInquiryDetailCall(AyanApi api, AyanCallStatus status, GetEndUserInquiryDetailInput input, String endPoint) {
      super(0);
      this.api = api;
      this.status = status;
      this.input = input;
      this.endPoint = endPoint;
   }

   @Override
   public final Object invoke() {
      try {
         AyanApi api = this.api;
         Integer[] feed = api.getFeed();
         String token = null;
         Object identity = null;
         // With a null feed the second operand is false and nothing is thrown. With a feed, dePent
         // of its list must equal getSign, or the call stops with a checked Exception before any
         // request is built.
         if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
               && api.getFeed() != null) {
            throw new Exception("No configuration found.");
         }
         // The language is kept in an ObjectRef because the callback receives the holder, not the
         // value. It starts as PERSIAN, so a missing header still leaves a language set.
         Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
         Language language = Language.PERSIAN;
         languageRef.element = language;
         if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
               // Each hash branch is confirmed with equals, so only the exact tags "en" and "ar"
               // change the language; any other value, for example "fa" or "en-US", keeps PERSIAN.
               int hashCode = acceptLanguage.hashCode();
               if (hashCode != 3121) {
                  if (hashCode == 3241 && acceptLanguage.equals("en")) {
                     language = Language.ENGLISH;
                  }
               } else if (acceptLanguage.equals("ar")) {
                  language = Language.ARABIC;
               }
            }
            languageRef.element = language;
         }
         AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
         AyanCallStatus status = this.status;
         // The api's common call status is copied into the status only when the api has one.
         if (commonCallStatus != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
         }
         // Without a token supplier the identity stays null and the request goes out with no
         // identity. With a supplier, the identity is an Identity built from the token it returns.
         if (api.getGetUserToken() != null) {
            Function0<String> getUserToken = api.getGetUserToken();
            if (getUserToken != null) {
               token = getUserToken.invoke();
               identity = token;
            }
            identity = new Identity(token);
         }
         boolean stringParameters = api.getStringParameters();
         Object input = this.input;
         // In string-parameter mode the input is sent as its Gson JSON text inside
         // EscapedParameters, tagged with the operation name, instead of as the object itself.
         if (stringParameters) {
            String json = new Gson().toJson(input);
            input = new EscapedParameters(json, "GetEndUserInquiryDetail");
         }
         AyanRequest request = new AyanRequest<>(identity, input);
         StringBuilder builder = new StringBuilder().append(this.endPoint);
         String forceEndPoint = api.getForceEndPoint();
         // A forced end point replaces the operation name, not the base: endPoint "svc/" gives
         // "svc/GetEndUserInquiryDetail", or "svc/X" when forceEndPoint is "X".
         String url = builder.append(forceEndPoint == null ? "GetEndUserInquiryDetail" : forceEndPoint).toString();
         // The package is built before sending so that the callback gets the same url, request and
         // status that were sent.
         WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
         try {
            // Request logging happens only at LOG_ALL; if pretty formatting throws, the raw JSON
            // is logged instead.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
               try {
                  String requestJson = new Gson().toJson(request);
                  Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                  Log.d("AyanReq", "GetEndUserInquiryDetail:\n" + StringExtentionKt.toPrettyFormat(requestJson));
               } catch (Exception e) {
                  Log.d("AyanReq", "GetEndUserInquiryDetail:\n" + new Gson().toJson(request));
               }
            }
         } catch (Exception e) {
            // logging failures must not stop the call
         }
         // The client comes from api.aaa, given the api's base url, timeout, host name, log items
         // and feed. The callback gets the language holder, status, api, operation name and
         // InquiryHistory.class as the reply type.
         api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
               .callApi(url, request, api.getHeaders())
               .enqueue(new AyanCallback<InquiryHistory>(wrappedPackage, languageRef, status, api, "GetEndUserInquiryDetail", InquiryHistory.class));
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any Throwable, including the checked "No configuration found." exception, leaves invoke
         // unchanged, because Function0.invoke declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
