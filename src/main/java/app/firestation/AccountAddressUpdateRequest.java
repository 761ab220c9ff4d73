/*
 * Sends one AccountExtraInfoUpdateAddressList request each time it is invoked as a no-argument
 * Kotlin function. invoke checks the api's feed against its sign and picks a language from the
 * Accept-Language header. It then copies the api's common call status into this call's status,
 * adds an identity from the token supplier, wraps the input and joins the URL. Finally it logs if
 * enabled and enqueues the call with an AyanCallback. Outcomes reach callers through the shared
 * AyanCallStatus; invoke itself only returns Unit.
 */
package app.firestation;

import android.util.Log;

import com.beldenia.model.api.AccountExtraInfoUpdateAddressListInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class AccountAddressUpdateRequest extends Lambda implements Function0 {

   public final AyanApi api;

   public final AyanCallStatus status;

   /**
    * Kept as Object so it passes straight to Gson or AyanRequest; the constructor accepts only an
    * AccountExtraInfoUpdateAddressListInput.
    */
   public final Object input;

   public final String endpoint;

   public AccountAddressUpdateRequest(final AyanApi api, final AyanCallStatus status,
                               final AccountExtraInfoUpdateAddressListInput input, final String endpoint) {
      super(0);
      this.api = api;
      this.status = status;
      this.input = input;
      this.endpoint = endpoint;
   }

   @Override
   public final Object invoke() {
      try {
         Integer[] feed = this.api.getFeed();
         // The check bites only when getFeed() is non-null: dePent of the feed, as a list, must
         // then equal getSign(), or invoke throws before anything is built or sent. A null feed
         // always passes.
         if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
            throw new Exception("No configuration found.");
         }

         Ref.ObjectRef language = new Ref.ObjectRef<>();
         language.element = Language.PERSIAN;
         if (this.api.getHeaders().containsKey("Accept-Language")) {
            String header = (String) this.api.getHeaders().get("Accept-Language");
            Language selected = Language.PERSIAN;
            if (header != null) {
               // Only exact values match: "ar" gives ARABIC and "en" gives ENGLISH. Anything else,
               // such as "en-US", or a null value keeps PERSIAN, which is also used when the
               // header is absent.
               switch (header) {
               case "ar":
                  selected = Language.ARABIC;
                  break;
               case "en":
                  selected = Language.ENGLISH;
                  break;
               }
            }
            language.element = selected;
         }

         AyanCommonCallStatus commonCallStatus = this.api.getCommonCallStatus();
         if (commonCallStatus != null) {
            // When the api has no common status, this call's status keeps whatever it already
            // held.
            this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
         }

         Object identity = null;
         // With no token supplier the request carries a null identity; otherwise the supplied
         // token, even a null one, is wrapped in an Identity.
         if (this.api.getGetUserToken() != null) {
            Function0<String> getUserToken = this.api.getGetUserToken();
            String token = null;
            if (getUserToken != null) {
               token = getUserToken.invoke();
            }
            identity = new Identity(token);
         }

         Object parameters = this.input;
         if (this.api.getStringParameters()) {
            // Sends the input as an escaped JSON string
            String json = new Gson().toJson(parameters);
            parameters = new EscapedParameters(json, "AccountExtraInfoUpdateAddressList");
         }

         AyanRequest request = new AyanRequest<>(identity, parameters);
         String endPoint = this.api.getForceEndPoint();
         // A forced endpoint replaces only the method name: prefix "svc/" gives
         // "svc/AccountExtraInfoUpdateAddressList", or "svc/Other" when getForceEndPoint() returns
         // "Other".
         String apiUrl = this.endpoint + (endPoint == null ? "AccountExtraInfoUpdateAddressList" : endPoint);
         WrappedPackage wrappedPackage = AyanRequestUtils.wrap(apiUrl, request, this.status);

         // Logs only at LOG_ALL and falls back to unformatted JSON if pretty printing throws; any
         // other logging error is swallowed so the request is still sent.
         try {
            if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
               try {
                  String requestJson = new Gson().toJson(request);
                  Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                  Log.d("AyanReq", "AccountExtraInfoUpdateAddressList:\n" + StringExtentionKt.toPrettyFormat(requestJson));
               } catch (Exception prettyFormatError) {
                  Log.d("AyanReq", "AccountExtraInfoUpdateAddressList:\n" + new Gson().toJson(request));
               }
            }
         } catch (Exception logError) {
         }

         // The callback gets the same wrapped package, the language holder, status, api, method
         // name and Object.class as the response type.
         this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(apiUrl, request, this.api.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, language, this.status, this.api, "AccountExtraInfoUpdateAddressList", Object.class));
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and the original throwable leaves unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
