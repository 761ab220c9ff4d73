/*
 * Adds picked files to a ticket-details fragment. Invoked with a list of byte arrays and a
 * parallel list of names, it pairs them by index. Each named file is stored as a Base64 Attachment
 * in the fragment's attachments list, and the attach icon is tinted.
 */
package support;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldenia.model.api.Attachment;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import app.ui.binding.SupportTicketDetailsBinding;

import app.util.AppUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AttachmentBindCallback extends Lambda implements Function2 {
    public final SupportTicketDetailsFragment fragment;


    public AttachmentBindCallback(SupportTicketDetailsFragment supportTicketDetailsFragment) {
        super(2);
        this.fragment = supportTicketDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        ArrayList arrayList2 = (ArrayList) obj2;
        if (arrayList != null) {
            int i = 0;
            for (Object next : arrayList) {
                int i2 = i + 1;
                byte[] bArr = (byte[]) next;
                // i only goes negative after int overflow past Integer.MAX_VALUE items, which is
                // reported through throwIndexOverflow.
                if (i >= 0) {
                    // Names are read by the same index, so a names list shorter than the data list
                    // makes get(i) throw IndexOutOfBoundsException; a null names list or a null
                    // name skips that file.
                    String str = arrayList2 == null ? null : (String) arrayList2.get(i);
                    if (str != null) {
                        SupportTicketDetailsFragment supportTicketDetailsFragment = this.fragment;
                        ArrayList<Attachment> arrayList3 = supportTicketDetailsFragment.attachments;
                        String base64 = AppUtils.toBase64(bArr);
                        arrayList3.add(new Attachment(base64, str));
                        AppCompatImageView appCompatImageView = ((SupportTicketDetailsBinding) supportTicketDetailsFragment.getMainBinding()).attachIv;
                        unnamed.ViewUtils.setTint(appCompatImageView, supportTicketDetailsFragment.typedValue.data);
                    }
                    i = i2;
                } else {
                    unnamed.ViewUtils.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
