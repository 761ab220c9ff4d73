/*
 * Sends the BookingAirPollutionPlansCancel request built from a caller-supplied input object when
 * invoked. It repeats the AccountFinancialInfo sequence: the feed and sign check, language choice,
 * common-status copy and token identity come first, then the input is either passed through as-is
 * or turned into JSON inside EscapedParameters, depending on getStringParameters(). The request
 * goes to the prefixed endpoint, and the callback is told to parse
 * BookingAirPollutionPlansCancelOutput. Results are delivered through the status object given to
 * the constructor, which both the wrapped package and the callback receive.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingAirPollutionPlansCancelInput;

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
import com.beldenia.model.api.BookingAirPollutionPlansCancelOutput;

public final class BookingAirPollutionPlansCancelCall extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus status;
   /**
    * Typed Object so it can later hold either the raw input or its EscapedParameters form; the
    * constructor only accepts BookingAirPollutionPlansCancelInput.
    */
   public final Object input;
   public final String endPoint;

   public BookingAirPollutionPlansCancelCall(AyanApi api, AyanCallStatus status, BookingAirPollutionPlansCancelInput input, String endPoint) {
      super(0);
      this.api = api;
      this.status = status;
      this.input = input;
      this.endPoint = endPoint;
   }

   @Override
   public final Object invoke() {
      AyanApi api = this.api;
      Integer[] feed = api.getFeed();
      // A null feed skips the check; a non-null feed must dePent to exactly getSign(), or an
      // Exception with "No configuration found." escapes invoke unchecked.
      if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
         throw rethrow(new Exception("No configuration found."));
      }

      // Default PERSIAN; the callback gets this holder, not a copy of the value.
      Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
      Language selectedLanguage = Language.PERSIAN;
      language.element = selectedLanguage;
      // Comparison is exact: "en" gives ENGLISH, "ar" gives ARABIC, and anything else present in
      // the header falls back to PERSIAN.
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
      // Attaching the api-wide common status lets it observe this call as well; without one, the
      // status keeps its current setting.
      if (api.getCommonCallStatus() != null) {
         status.setAyanCommonCallingStatus(api.getCommonCallStatus());
      }

      Object identity = null;
      // No supplier means no Identity at all, which differs from an Identity holding a null token.
      if (api.getGetUserToken() != null) {
         Function0<String> getUserToken = api.getGetUserToken();
         String token = null;
         if (getUserToken != null) {
            token = getUserToken.invoke();
         }
         identity = new Identity(token);
      }

      Object parameters = this.input;
      // In string mode the input is serialized with Gson and tagged with the call name; otherwise
      // the input object itself becomes the request parameters.
      if (api.getStringParameters()) {
         String json = new Gson().toJson(parameters);
         parameters = new EscapedParameters(json, "BookingAirPollutionPlansCancel");
      }

      AyanRequest request = new AyanRequest(identity, parameters);
      String forceEndPoint = api.getForceEndPoint();
      // forceEndPoint replaces only the call name, so "base/" with no override gives
      // "base/BookingAirPollutionPlansCancel".
      String endPoint = new StringBuilder().append(this.endPoint).append(forceEndPoint == null ? "BookingAirPollutionPlansCancel" : forceEndPoint).toString();
      // Wrapped after the endpoint is final so the package records the address actually called.
      WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status);

      // Logging can never block the send: both the pretty-format failure and any other exception
      // are caught.
      try {
         if (api.getLogLevel() == LogLevel.LOG_ALL) {
            try {
               String json = new Gson().toJson(request);
               Log.d("AyanReq", "BookingAirPollutionPlansCancel:\n" + StringExtentionKt.toPrettyFormat(json));
            } catch (Exception e) {
               Log.d("AyanReq", "BookingAirPollutionPlansCancel:\n" + new Gson().toJson(request));
            }
         }
      } catch (Exception e) {
      }

      // The request is queued and invoke returns at once; the cancel result arrives through the
      // AyanCallback.
      api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
            .callApi(endPoint, request, api.getHeaders())
            .enqueue(new AyanCallback<BookingAirPollutionPlansCancelOutput>(wrappedPackage, language, status, api, "BookingAirPollutionPlansCancel", BookingAirPollutionPlansCancelOutput.class));
      return Unit.INSTANCE;
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
