/*
 * Fills the message detail views from a message info output when withBinding invokes it with the
 * binding. Code, date and time, status, subject group, subject, area and address go to text views,
 * and the workflow sets the status icon.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesMessageInfoOutput;

import app.ui.binding.PlusMessageDetailsBinding;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Receiver supplied by {@code withBinding}; fills the detail views.
 */
public final class MessageInfoViewBinder extends Lambda implements Function1 {

    public final GardaLorServicesMessageInfoOutput output;

    @Override public Object invoke(Object recv) {
        // The receiver must be a PlusMessageDetailsBinding, or the cast fails.
        PlusMessageDetailsBinding b = (PlusMessageDetailsBinding) recv;
        GardaLorServicesMessageInfoOutput one = this.output;

        // String.valueOf turns the code into text whatever its type.
        b.codeTv.setText(String.valueOf(one.getCode()));
        // The submit date-time is split on single spaces and its first two pieces are joined with
        // " | ". For example "A B C" gives "A | B". A value without a space has no second piece,
        // so get(1) throws.
        b.dateTv.setText(
                StringsKt.split(one.getSubmitDateTime(), new String[]{" "}, false, 0).get(0)
                        + " | "
                        + StringsKt.split(one.getSubmitDateTime(), new String[]{" "}, false, 0).get(1));
        b.flowStatusTv.setText(one.getFlowStatusName());
        b.subjectGroupTv.setText(one.getSubjectGroupName());
        b.subjectTv.setText(one.getSubjectName());
        b.areaTv.setText(one.getAreaName());
        b.addressTv.setText(one.getAddress());
        // The icon is chosen by AppUtils from the workflow value.
        AppUtils.setWorkFlowIcon(b.statusIv, one.getWorkFlow());

        return Unit.INSTANCE;
    }

    public MessageInfoViewBinder(GardaLorServicesMessageInfoOutput output) {
        super(1);
        this.output = output;
    }
}
