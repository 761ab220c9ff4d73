package com.common.util.request;

import android.widget.EditText;

import java.util.Collections;

import ir.elrira.ayannetworking.networking.ApiInterface;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The request steps the legacy screens share: the text of an input, the URL of an endpoint on a
 * service, and the POST of a request to it.
 */
public final class RequestHelper {
    private RequestHelper() {
    }

    /** The text typed in [editText]; [name] names the view in the null check. */
    public static String textOf(EditText editText, String name) {
        Intrinsics.checkNotNullExpressionValue(editText, name);
        return String.valueOf(editText.getText());
    }

    /** The URL of [endPoint] on the service at [baseUrl] (which ends in "/"). */
    public static String joinUrl(String baseUrl, String endPoint) {
        return baseUrl + endPoint;
    }

    /** The POST of [request] to [endPoint] on the service at [baseUrl], through [api]; not sent yet. */
    public static Call<ResponseBody> createCall(String baseUrl, String endPoint, ApiInterface api, Object request) {
        return api.callApi(joinUrl(baseUrl, endPoint), request, Collections.<String, String>emptyMap());
    }
}
