package androidx.fragment.app;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

/**
 * The step the calls with string parameters share (outlined by R8 into this package): the input as JSON
 * text, checked non-null with the expression's text as the message.
 */
public final class GsonHelper {
    private GsonHelper() {
    }

    public static String toJson(Object input, String expression) {
        String json = new Gson().toJson(input);
        Intrinsics.checkNotNullExpressionValue(json, expression);
        return json;
    }
}
