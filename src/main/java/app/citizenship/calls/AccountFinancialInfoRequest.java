/*
 * Sends the account financial info request for the citizenship screen when invoked with its layout
 * binding. invoke builds a call status from the binding and checks the stored user token. If a
 * refresh is needed and possible, it hands off to the refresh function with a runnable and stops
 * there. Otherwise it checks the API configuration, picks the response language from the
 * Accept-Language header and builds the request with the user's identity and no input payload. It
 * then logs the request when full logging is on and enqueues it with a callback that carries the
 * call status.
 */
package app.citizenship.calls;

import android.util.Log;

import app.ui.binding.CitizenshipLayoutBinding;

import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import p.UrlBuilder;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

/**
 * Kotlin function object of arity one; the fragment supplies the AyanApi whose settings drive
 * every step of the call.
 */
public final class AccountFinancialInfoRequest extends Lambda implements Function1 {
   public final CitizenshipRootFragment fragment;

   public AccountFinancialInfoRequest(CitizenshipRootFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Returns Unit on each completed path; the outcome of the network call reaches the call status
    * only through the enqueued callback.
    */
   @Override
   public final Object invoke(Object arg) {
      CitizenshipLayoutBinding binding = (CitizenshipLayoutBinding)arg;
      Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
      AyanApi api = this.fragment.getAppApi();
      // Status callbacks are configured from the binding before any branch, so the refresh path
      // and the direct path share the same status object.
      AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new AccountCallStatusBuilder(binding));
      String baseUrl = api.getDefaultBaseUrl();
      Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
      Function0<String> userTokenProvider = api.getGetUserToken();
      // The refresh path is taken only when the token fails validation and a refresh function is
      // set. The token provider is invoked again at each use, so each read may see a newer token.
      if(!checkTokenValidation.invoke(userTokenProvider != null ? userTokenProvider.invoke() : null).booleanValue() && api.getRefreshToken() != null) {
         Function0<String> storedTokenProvider = api.getGetUserToken();
         String storedToken;
         if(storedTokenProvider != null) {
            storedToken = storedTokenProvider.invoke();
         } else {
            storedToken = null;
         }

         // an expired, non-empty token is refreshed first and the call is made again afterwards
         if(storedToken != null && storedToken.length() != 0) {
            Function2 refreshToken = api.getRefreshToken();
            if(refreshToken != null) {
               Function0<String> refreshTokenProvider = api.getGetUserToken();
               // The runnable gets the api, status and base URL it needs to send the call once the
               // refresh completes.
               refreshToken.invoke(refreshTokenProvider != null ? refreshTokenProvider.invoke() : null, new AccountFinancialRequestRunnable(api, ayanCallStatus, baseUrl));
            }

            // Returning here means no request is sent from this invocation. A null or empty stored
            // token skips this block and falls through to the direct send below.
            return Unit.INSTANCE;
         }
      }

      // the decoded feed has to match the configured signature
      Integer[] feed = api.getFeed();
      // A null feed never throws, because the exception needs both a mismatch and a non-null feed.
      // The throw goes through rethrow, so the checked Exception escapes unchanged.
      if(!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null, api.getSign()) && api.getFeed() != null) {
         throw rethrow(new Exception("No configuration found."));
      } else {
         // The language box starts as Persian and is handed to the callback. Example: an
         // Accept-Language of "en" gives English and "ar" gives Arabic. "fr", a null value or a
         // missing header keep Persian.
         ObjectRef language = new ObjectRef();
         Language selectedLanguage = Language.PERSIAN;
         language.element = selectedLanguage;
         if(api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String)api.getHeaders().get("Accept-Language");
            if(acceptLanguage != null) {
               // The hash switch only narrows the candidates and the equals check decides, so
               // another string with the same hash keeps Persian.
               switch(acceptLanguage.hashCode()) {
               case 3121:
                  if(acceptLanguage.equals("ar")) {
                     selectedLanguage = Language.ARABIC;
                  }
                  break;
               case 3241:
                  if(acceptLanguage.equals("en")) {
                     selectedLanguage = Language.ENGLISH;
                  }
               }
            }

            language.element = selectedLanguage;
         }

         // The API-wide common status is attached only when one is set; otherwise the status keeps
         // just its own handlers.
         if(api.getCommonCallStatus() != null) {
            ayanCallStatus.setAyanCommonCallingStatus(api.getCommonCallStatus());
         }

         // Identity is null only when no token provider exists; a provider that returns null still
         // yields an Identity holding null.
         Identity identity;
         if(api.getGetUserToken() != null) {
            Function0<String> identityTokenProvider = api.getGetUserToken();
            identity = new Identity(identityTokenProvider != null ? identityTokenProvider.invoke() : null);
         } else {
            identity = null;
         }

         // This request carries no input object. With string parameters on, the parameters are the
         // JSON of null escaped under the endpoint name; otherwise they are null.
         AyanRequest ayanRequest = new AyanRequest(identity, api.getStringParameters()?new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo"):null);
         StringBuilder urlBuilder = UrlBuilder.create(baseUrl);
         String forceEndPoint = api.getForceEndPoint();
         String endPoint;
         if(forceEndPoint != null) {
            endPoint = forceEndPoint;
         } else {
            endPoint = "AccountFinancialInfo";
         }

         // A forced endpoint from the API replaces the default endpoint name. The same URL goes
         // into both the wrapped package and the actual call.
         String url = urlBuilder.append(endPoint).toString();
         WrappedPackage pckge = AyanRequestUtils.wrap(url, ayanRequest, ayanCallStatus);

         // Logging failures are swallowed so they never stop the call; the inner catch falls back
         // to the unformatted JSON when pretty formatting fails.
         try {
            if(api.getLogLevel() == LogLevel.LOG_ALL) {
               try {
                  String requestJson = new Gson().toJson(ayanRequest);
                  Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                  Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(requestJson));
               } catch (Exception prettyFormatError) {
                  Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
               }
            }
         } catch (Exception loggingError) {
         }

         // The client is built from the API's default base URL, timeout, host name, log items and
         // feed, and then the call is enqueued. The outcome arrives through the callback, which
         // receives the package, language box, status and API.
         api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(url, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(pckge, language, ayanCallStatus, api, AccountFinancialInfoOutput.class));
         return Unit.INSTANCE;
      }
   }

   // lets a checked exception leave invoke(), which declares none
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original exception is thrown as is; the
      // declared return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
