package app.messages;

import com.beldenia.model.api.GardaLorServicesMessageInfoOutput;

import app.ui.binding.PlusMessageDetailsBinding;
import app.util.AppUtils;

import app.functions.Function1;

/**
 * Receiver supplied by {@code withBinding}; fills the detail views.
 */
public final class MessageInfoViewBinder extends ka.j_2 implements Function1 {

    public final GardaLorServicesMessageInfoOutput output;

    @Override public Object invoke(Object recv) {
        PlusMessageDetailsBinding b = (PlusMessageDetailsBinding) recv;
        GardaLorServicesMessageInfoOutput one = this.output;

        // String.valueOf lets a numeric code show as text.
        b.codeTv.setText(String.valueOf(one.getCode()));
        // The submit time must contain a space, or get(1) throws. For example, "A B" is shown as
        // "A | B", and anything after a second space is dropped.
        b.dateTv.setText(
                yc.j_2.c2(one.getSubmitDateTime(), new String[]{" "}).get(0)
                        + " | "
                        + yc.j_2.c2(one.getSubmitDateTime(), new String[]{" "}).get(1));
        b.flowStatusTv.setText(one.getFlowStatusName());
        b.subjectGroupTv.setText(one.getSubjectGroupName());
        b.subjectTv.setText(one.getSubjectName());
        b.areaTv.setText(one.getAreaName());
        b.addressTv.setText(one.getAddress());
        // The status icon is chosen from the workflow value, not from the flow status name.
        AppUtils.setWorkFlowIcon(b.statusIv, one.getWorkFlow());

        return y9.k_2.a;
    }

    public MessageInfoViewBinder(GardaLorServicesMessageInfoOutput output) {
        super(1);
        this.output = output;
    }
}
