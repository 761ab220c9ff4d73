/*
 * Builds and sends the `BaranehVocherRegions` request through an `AyanApi` and routes the outcome
 * to the supplied `AyanCallStatus`. Its steps run in fixed order: validate the feed against the
 * sign, resolve the language from `Accept-Language`, attach the common status, create the identity
 * and request, join prefix and endpoint name, log when enabled, and enqueue. The `AyanCallback`
 * used deserializes `BaranehVocherRegionsOutput`. Any throwable, checked included, propagates out
 * of `invoke` untouched.
 */
package app.quaderen.callbacks;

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
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BaranehVocherRegionsOutput;

public final class RegionsRequestAction extends Lambda implements Function0 {
  /**
   * Status configured by the caller; it is given the common status, wrapped with the request, and
   * passed to the callback.
   */
  public final AyanCallStatus callStatus;
  public final AyanApi ayanApi;
  /**
   * Joined in front of the endpoint name exactly as given, without a separator.
   */
  public final String endPointPrefix;

  public RegionsRequestAction(AyanApi ayanApi, AyanCallStatus ayanCallStatus, String str) {
    super(0);
    this.ayanApi = ayanApi;
    this.callStatus = ayanCallStatus;
    this.endPointPrefix = str;
  }

  @Override
  public final Object invoke() {
    try {
      Integer[] feed = this.ayanApi.getFeed();
      // A set feed has to decode to the API's sign
      if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.ayanApi.getSign()) && this.ayanApi.getFeed() != null) {
        // Raised only if a feed exists and decodes to something other than the sign; a null feed
        // skips the check.
        throw new Exception("No configuration found.");
      }
      Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
      // Persian is kept unless the header is present and equals "en" or "ar".
      Language language = Language.PERSIAN;
      languageRef.element = language;
      if (this.ayanApi.getHeaders().containsKey("Accept-Language")) {
        String str = (String) this.ayanApi.getHeaders().get("Accept-Language");
        if (str != null) {
          // 3121 and 3241 are the `String` hash codes of "ar" (97*31+114) and "en" (101*31+110);
          // the `equals` calls rule out other strings with the same hash.
          int hashCode = str.hashCode();
          if (hashCode != 3121) {
            if (hashCode == 3241 && str.equals("en")) {
              language = Language.ENGLISH;
            }
          } else if (str.equals("ar")) {
            language = Language.ARABIC;
          }
        }
        languageRef.element = language;
      }
      // Only a non-null API-wide common status is copied onto this call's status.
      if (this.ayanApi.getCommonCallStatus() != null) {
        this.callStatus.setAyanCommonCallingStatus(this.ayanApi.getCommonCallStatus());
      }
      Function0<String> getUserToken;
      // A null token supplier gives a null identity; otherwise the token is fetched at this
      // moment.
      Identity identity = this.ayanApi.getGetUserToken() != null ? new Identity((getUserToken = this.ayanApi.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
      // When string parameters are enabled, the escaped parameters hold Gson's JSON for null
      // ("null") tagged with the endpoint name; otherwise there are none.
      AyanRequest ayanRequest = new AyanRequest(identity, this.ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "BaranehVocherRegions") : null);
      String prefix = this.endPointPrefix;
      String forceEndPoint = this.ayanApi.getForceEndPoint();
      // A forced endpoint overrides the name but is still prefixed.
      if (forceEndPoint == null) {
        forceEndPoint = "BaranehVocherRegions";
      }
      StringBuilder sb = new StringBuilder();
      sb.append(prefix);
      sb.append(forceEndPoint);
      String endPoint = sb.toString();
      // This wrapped package is the one passed to the callback below.
      WrappedPackage buildPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, this.callStatus);
      try {
        // Errors while logging are swallowed so sending still happens. If pretty-printing fails,
        // the unformatted JSON is logged instead.
        if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
          try {
            String json = new Gson().toJson(ayanRequest);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
            Log.d("AyanReq", "BaranehVocherRegions:\n" + StringExtentionKt.toPrettyFormat(json));
          } catch (Exception e) {
            Log.d("AyanReq", "BaranehVocherRegions:\n" + new Gson().toJson(ayanRequest));
          }
        }
      } catch (Exception ignored) {
      }
      // Builds the client from base URL, timeout, host name, log items and feed, and enqueues the
      // call. The callback receives the wrapped package, language holder, status, API, endpoint
      // name and output class.
      this.ayanApi.aaa(this.ayanApi.getDefaultBaseUrl(), this.ayanApi.getTimeout(), this.ayanApi.getHostName(), this.ayanApi.getLogItems(), this.ayanApi.getFeed()).callApi(endPoint, ayanRequest, this.ayanApi.getHeaders()).enqueue(new AyanCallback<BaranehVocherRegionsOutput>(buildPackage, languageRef, this.callStatus, this.ayanApi, "BaranehVocherRegions", BaranehVocherRegionsOutput.class));
      return Unit.INSTANCE;
    } catch (Throwable throwable) {
      // `sneakyThrow` always throws, so this `throw` only ends the path.
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic cast erased at runtime; the throwable leaves exactly as received.
    throw (T) thrown;
  }
}
