/*
 * Sends the AccountFinancialInfo request through AyanApi each time this zero-argument function is
 * invoked. invoke runs a fixed sequence: it compares dePent of the api's feed with getSign(),
 * picks a response language from the Accept-Language header, and copies the api's common call
 * status onto the per-call status. It then builds an Identity from the user-token supplier, wraps
 * everything in an AyanRequest, logs the request at LOG_ALL, and enqueues it. The status passed to
 * the constructor is the one handed to both the WrappedPackage and the AyanCallback, so the
 * outcome is reported through it.
 */
package app.booking;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

/**
 * Holds the api, the status to report to and the endpoint prefix, all fixed at construction;
 * nothing is sent until invoke runs.
 */
public final class AccountFinancialInfoCall extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus status;
   public final String endPoint;

   public AccountFinancialInfoCall(AyanApi api, AyanCallStatus status, String endPoint) {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.api = api;
      this.status = status;
      this.endPoint = endPoint;
   }

   @Override
   public final Object invoke() {
      AyanApi api = this.api;
      Integer[] feed = api.getFeed();
      // Throws only when feed is non-null and its dePent value differs from getSign(); with a null
      // feed the second operand is false, so no check is made.
      if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
         // The throw keyword tells the compiler this path ends, although rethrow itself never
         // returns.
         throw rethrow(new Exception("No configuration found."));
      }

      // The language sits in a Ref.ObjectRef so the callback receives a holder rather than a plain
      // value; PERSIAN is the default.
      Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
      Language selectedLanguage = Language.PERSIAN;
      language.element = selectedLanguage;
      // Only the exact values "en" and "ar" change the language; "en-US", an empty value or null
      // all keep PERSIAN.
      if (api.getHeaders().containsKey("Accept-Language")) {
         String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
         if ("en".equals(acceptLanguage)) {
            selectedLanguage = Language.ENGLISH;
         } else if ("ar".equals(acceptLanguage)) {
            selectedLanguage = Language.ARABIC;
         }
         language.element = selectedLanguage;
      }

      AyanCallStatus status = this.status;
      // With no common status on the api, the per-call status is left as it was.
      if (api.getCommonCallStatus() != null) {
         status.setAyanCommonCallingStatus(api.getCommonCallStatus());
      }

      Identity identity = null;
      // identity stays null when no token supplier is set; when one is set, the Identity carries
      // whatever the supplier returns, null included.
      if (api.getGetUserToken() != null) {
         Function0<String> getUserToken = api.getGetUserToken();
         identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
      }

      // This call has no input, so null is sent as its parameters
      EscapedParameters parameters = null;
      if (api.getStringParameters()) {
         // Gson serializes null as the text "null", so the escaped parameters carry that literal.
         parameters = new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo");
      }

      AyanRequest request = new AyanRequest(identity, parameters);
      String forceEndPoint = api.getForceEndPoint();
      // The prefix is always kept and only the last part is replaced: a prefix "base/" gives
      // "base/AccountFinancialInfo", or "base/X" when forceEndPoint is "X".
      String endPoint = new StringBuilder().append(this.endPoint).append(forceEndPoint == null ? "AccountFinancialInfo" : forceEndPoint).toString();
      WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status);

      // Logging runs only at LOG_ALL; a failed pretty print falls back to raw JSON, and the outer
      // catch keeps any logging failure from stopping the request.
      try {
         if (api.getLogLevel() == LogLevel.LOG_ALL) {
            try {
               String json = new Gson().toJson(request);
               Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
            } catch (Exception e) {
               Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(request));
            }
         }
      } catch (Exception e) {
      }

      // invoke returns Unit right after enqueue; the parsed AccountFinancialInfoOutput, or any
      // failure, reaches the caller only through the callback and status.
      api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
            .callApi(endPoint, request, api.getHeaders())
            .enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, language, status, api, "AccountFinancialInfo", AccountFinancialInfoOutput.class));
      return Unit.INSTANCE;
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
