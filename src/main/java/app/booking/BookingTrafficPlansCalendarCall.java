/*
 * Sends the BookingTrafficPlansCalendar request for a given input when invoked. invoke checks
 * dePent of the feed against getSign(), derives the language from Accept-Language, copies the
 * api's common call status onto the per-call status and builds an Identity from the token
 * supplier. It then sends the input either raw or as EscapedParameters JSON, logs the request at
 * LOG_ALL and enqueues it with a callback that parses BookingTrafficPlansCalendarOutput. The
 * result reaches listeners only through the status object passed to the constructor.
 */
package app.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BookingTrafficPlansCalendarInput;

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
import com.beldenia.model.api.BookingTrafficPlansCalendarOutput;

public final class BookingTrafficPlansCalendarCall extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus status;
   /**
    * Declared Object because the same slot later holds the escaped form; only
    * BookingTrafficPlansCalendarInput is accepted by the constructor.
    */
   public final Object input;
   public final String endPoint;

   public BookingTrafficPlansCalendarCall(AyanApi api, AyanCallStatus status, BookingTrafficPlansCalendarInput input, String endPoint) {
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
      // With feed null there is no check; otherwise a mismatch between dePent(feed) and getSign()
      // ends invoke before any request is built.
      if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
         throw rethrow(new Exception("No configuration found."));
      }

      // PERSIAN unless the header says otherwise; the holder itself goes to the callback.
      Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
      Language selectedLanguage = Language.PERSIAN;
      language.element = selectedLanguage;
      // Exact match only: "ar" gives ARABIC, "en" gives ENGLISH, any other header value keeps
      // PERSIAN.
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
      // Only a non-null common status is copied onto the per-call status.
      if (api.getCommonCallStatus() != null) {
         status.setAyanCommonCallingStatus(api.getCommonCallStatus());
      }

      Object identity = null;
      // A token supplier produces an Identity even when it returns null; no supplier leaves the
      // identity null.
      if (api.getGetUserToken() != null) {
         Function0<String> getUserToken = api.getGetUserToken();
         String token = null;
         if (getUserToken != null) {
            token = getUserToken.invoke();
         }
         identity = new Identity(token);
      }

      Object parameters = this.input;
      // String mode sends Gson JSON labelled with the call name; in the other mode the input
      // object is the request body's parameters as-is.
      if (api.getStringParameters()) {
         String json = new Gson().toJson(parameters);
         parameters = new EscapedParameters(json, "BookingTrafficPlansCalendar");
      }

      AyanRequest request = new AyanRequest(identity, parameters);
      String forceEndPoint = api.getForceEndPoint();
      // The prefix stays and the name is swapped: "base/" plus forceEndPoint "Y" gives "base/Y",
      // and with no override it gives "base/BookingTrafficPlansCalendar".
      String endPoint = new StringBuilder().append(this.endPoint).append(forceEndPoint == null ? "BookingTrafficPlansCalendar" : forceEndPoint).toString();
      WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status);

      // Every logging failure is swallowed, so a bad pretty print or Gson error cannot prevent the
      // call.
      try {
         if (api.getLogLevel() == LogLevel.LOG_ALL) {
            try {
               String json = new Gson().toJson(request);
               Log.d("AyanReq", "BookingTrafficPlansCalendar:\n" + StringExtentionKt.toPrettyFormat(json));
            } catch (Exception e) {
               Log.d("AyanReq", "BookingTrafficPlansCalendar:\n" + new Gson().toJson(request));
            }
         }
      } catch (Exception e) {
      }

      // Enqueued rather than awaited, so Unit is returned before the calendar output arrives
      // through the callback.
      api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
            .callApi(endPoint, request, api.getHeaders())
            .enqueue(new AyanCallback<BookingTrafficPlansCalendarOutput>(wrappedPackage, language, status, api, "BookingTrafficPlansCalendar", BookingTrafficPlansCalendarOutput.class));
      return Unit.INSTANCE;
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
