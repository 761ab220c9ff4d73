/*
 * Requests vehicle plates for a parking zone chosen on the car-park location screen, but only if
 * the zone has room. When the occupied count reaches capacity it only shows a message. Otherwise
 * it wraps a ZoneInfoSuccessHandler, which holds the zone-info output, in an AyanCallStatus. From
 * there it follows the same path as the other request builders: refresh hand-off, feed check,
 * language choice, identity, logging, and enqueue with an AyanCallback typed to
 * ParkingMeterGetVehiclePlateOutput.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.MZoneInfo;
import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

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

import com.google.gson.Gson;

import p.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput;

public final class ParkingVehiclePlateCall extends Lambda implements Function0 {
  /**
   * Zone whose occupied and capacity strings decide whether the request is made.
   */
  public final MZoneInfo zoneInfo;
  public final CarParkLocationFragment fragment;
  /**
   * Zone-info reply kept only to be handed to ZoneInfoSuccessHandler.
   */
  public final ParkingMeterGetZoneInfoOutput output;

  public ParkingVehiclePlateCall(MZoneInfo zoneInfo, CarParkLocationFragment fragment, ParkingMeterGetZoneInfoOutput output) {
    super(0);

    this.zoneInfo = zoneInfo;
    this.fragment = fragment;
    this.output = output;
  }

  public Object invoke() {
    try {

      final MZoneInfo zoneInfo = this.zoneInfo;
      CarParkLocationFragment fragment = this.fragment;
      // Both counts are strings parsed as longs. Occupied "20" with capacity "20" gives 20 >= 20,
      // so the message is shown and nothing is sent. A missing count skips the check, and a
      // non-numeric one throws NumberFormatException, rethrown through sneakyThrow.
      if (zoneInfo.getOccupied() != null && zoneInfo.getCapacity() != null && Long.parseLong(zoneInfo.getOccupied()) >= Long.parseLong(zoneInfo.getCapacity())) {
        fragment.showMessage("ظرفیت ناحیه مورد نظر تکمیل شده است.");
      } else {
        AyanApi api = fragment.getAppApi();
        AyanCallStatus statusChangeHandler = AyanCallStatusKt.AyanCallStatus(new ZoneInfoSuccessHandler(this.fragment, this.output));

        String baseUrl = api.getDefaultBaseUrl();
        // An invalid token is refreshed first; the call is then made by the refresh callback
        if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) && api.getRefreshToken() != null) {
          // checkAuth stays true when there is no token getter or the token is null or empty. Then
          // no refresh happens and the request is sent below with that token.
          boolean checkAuth = true;
          if (api.getGetUserToken() != null) {
            String token = (String) api.getGetUserToken().invoke();
            if (token != null && token.length() != 0) {
              checkAuth = false;
            }
          }

          if (!checkAuth) {
            Function2 refreshToken = api.getRefreshToken();
            if (refreshToken != null) {
              // The refresher gets the current token and a ParkingMeterVehiclePlateCall built from
              // the same api, status and base URL, and this method then returns without sending
              // anything.
              refreshToken.invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null, new ParkingMeterVehiclePlateCall(api, statusChangeHandler, baseUrl));
            }

            return Unit.INSTANCE;
          }
        }

        Integer[] feed = api.getFeed();
        String startPoint = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
        // Throws only when the decoded feed differs from the sign and a feed is actually set.
        if (!Intrinsics.areEqual(startPoint, api.getSign()) && api.getFeed() != null) {
          throw new Exception("No configuration found.");

        }


        ObjectRef objectRef = new ObjectRef();


        // Language defaults to PERSIAN and is held in the ObjectRef passed to the callback.
        objectRef.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
          startPoint = (String) api.getHeaders().get("Accept-Language");
          if (startPoint != null) {
            // 3121 and 3241 are the String hash codes of "ar" and "en". equals() confirms the
            // match, and any other or null value keeps PERSIAN.
            switch (startPoint.hashCode()) {
              case 3121:
                if (startPoint.equals("ar"))
                  objectRef.element = Language.ARABIC;
                else
                  objectRef.element = Language.PERSIAN;
                break;
              case 3241:
                if (startPoint.equals("en"))
                  objectRef.element = Language.ENGLISH;
                else
                  objectRef.element = Language.PERSIAN;
                break;
              default:
                objectRef.element = Language.PERSIAN;
                break;
            }
          } else {
            objectRef.element = Language.PERSIAN;
          }
        }

        if (api.getCommonCallStatus() != null) {
          // A common status from the api, when present, is attached to this call's status.
          statusChangeHandler.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }

        // Identity wraps whatever the token getter returns; without a getter no identity is sent.
        Identity auth = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null;
        // No input object is sent. With string parameters on, Gson's JSON for null is wrapped with
        // the endpoint name.
        Object input = api.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "ParkingMeterGetVehiclePlate") : null;

        final AyanRequest request = new AyanRequest(auth, input);


        StringBuilder sb = UrlBuilder.create(baseUrl);
        // A forced endpoint replaces ParkingMeterGetVehiclePlate after the base URL.
        sb.append(api.getForceEndPoint() != null ? api.getForceEndPoint() : "ParkingMeterGetVehiclePlate");
        String endPoint = sb.toString();
        WrappedPackage pkg = AyanRequestUtils.wrap(endPoint, request, statusChangeHandler);

        try {
          // Logging is best effort and cannot stop the request: pretty formatting falls back to
          // raw JSON, and other failures are swallowed.
          if (api.getLogLevel() == LogLevel.LOG_ALL) {
            try {
              String sb2 = new Gson().toJson(request);
              Intrinsics.checkNotNullExpressionValue(sb2, "Gson().toJson(request)");
              String pF2 = StringExtentionKt.toPrettyFormat(sb2);
              StringBuilder sb3 = new StringBuilder();
              sb3.append("ParkingMeterGetVehiclePlate");
              sb3.append(":\n");
              sb3.append(pF2);
              Log.d("AyanReq", sb3.toString());
            } catch (Exception ex) {
              String pF2 = new Gson().toJson(request);
              StringBuilder sb3 = new StringBuilder();
              sb3.append("ParkingMeterGetVehiclePlate");
              sb3.append(":\n");
              sb3.append(pF2);
              Log.d("AyanReq", sb3.toString());
            }
          }
        } catch (Exception ex) {

        }

        // The client is built through aaa from the api's settings, and the enqueued reply is read
        // as ParkingMeterGetVehiclePlateOutput.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(endPoint, request, api.getHeaders()).enqueue(new AyanCallback<ParkingMeterGetVehiclePlateOutput>(pkg, objectRef, statusChangeHandler, api, ParkingMeterGetVehiclePlateOutput.class));
      }

      // Both the full-zone message and the sent request end here; only the refresh path returns
      // earlier.
      return Unit.INSTANCE;
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Rethrows checked exceptions from invoke() without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
