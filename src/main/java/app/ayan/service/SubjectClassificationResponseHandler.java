/*
 * Stores the subject classification carried by a successful response in
 * AppUtils.subjectClassification. It then passes that value to every callback queued in
 * AppUtils.subjectClassificationCallbacks and clears the queue. CallStatusConfigurer registers the
 * shared instance as the success handler of the call. A null response or null parameters leave the
 * stored value and the queue untouched.
 */
package app.ayan.service;

import com.beldenia.model.api.GardaLorServicesSubjectClassificationInput;
import com.beldenia.model.api.GardaLorServicesSubjectClassificationOutput;

import app.util.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubjectClassificationResponseHandler extends Lambda implements Function1 {
    /**
     * A single instance serves every call because the handler holds no fields; shared state lives
     * in AppUtils.
     */
    public static final SubjectClassificationResponseHandler instance = new SubjectClassificationResponseHandler();

    @Override
    public final Object invoke(Object p1) {
        // The untyped Function1 entry casts its argument to the wrapped package type and returns
        // Unit.
        invoke((WrappedPackage<GardaLorServicesSubjectClassificationInput, GardaLorServicesSubjectClassificationOutput>) p1);
        return Unit.INSTANCE;
    }

    public SubjectClassificationResponseHandler() {
        super(1);
    }

    public final void invoke(WrappedPackage<GardaLorServicesSubjectClassificationInput, GardaLorServicesSubjectClassificationOutput> it) {
        AyanResponse response;
        GardaLorServicesSubjectClassificationOutput parameters;
        Iterable<Function1> $this$forEach$iv;
        Intrinsics.checkNotNullParameter(it, "it");

        // Both the response and its parameters must be non-null before anything is stored or any
        // callback runs.
        if ((response = it.getResponse()) != null && (parameters = (GardaLorServicesSubjectClassificationOutput) response.getParameters()) != null) {
            AppUtils.subjectClassification = parameters;
            Iterable $this$forEach$iv2 = AppUtils.subjectClassificationCallbacks;
            if ($this$forEach$iv2 != null) {
                $this$forEach$iv = $this$forEach$iv2;
                for (Function1 it2 : $this$forEach$iv) {
                    it2.invoke(parameters);
                }
            }
            // The queue is emptied only after the loop finishes, so callbacks are not run twice
            // for one result; a throwing callback skips the clear.
            ArrayList<Function1<GardaLorServicesSubjectClassificationOutput, Unit>> arrayList = AppUtils.subjectClassificationCallbacks;
            if (arrayList != null) {
                arrayList.clear();
            }
        }
    }
}
