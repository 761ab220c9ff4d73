/*
 * Writes one TicketCardInfoOutput into the card-info screen's binding; TicketCardInfoHandler
 * passes this binder to the fragment's withBinding. It hides firstCv, loads the base64 image into
 * the QR image view, and fills the card id, expire date, formatted amount and create date text
 * views.
 */
package app.jalrizo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.beldenia.model.api.TicketCardInfoOutput;

import binding.FragmentMetroTicketCardInfoBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TicketCardInfoBinder extends Lambda implements Function1 {
    public final TicketCardInfoOutput $output;

    public TicketCardInfoBinder(TicketCardInfoOutput ticketCardInfoOutput) {
        super(1);
        this.$output = ticketCardInfoOutput;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentMetroTicketCardInfoBinding fragmentJalriZoCardInfoBinding = (FragmentMetroTicketCardInfoBinding) obj;
        Intrinsics.checkNotNullParameter(fragmentJalriZoCardInfoBinding, "$this$accessViews");
        CardView cardView = fragmentJalriZoCardInfoBinding.firstCv;
        Intrinsics.checkNotNullExpressionValue(cardView, "firstCv");
        // firstCv is hidden before any detail field is filled in.
        ViewUtils.hide(cardView);
        AppCompatImageView appCompatImageView = fragmentJalriZoCardInfoBinding.ticketQrCodeImgView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ticketQrCodeImgView");
        AppUtils.loadBase64Image(appCompatImageView, this.$output.getImageBase64());
        // The card id is turned into text with String.valueOf before it is set on cardIdTv.
        String cardId = String.valueOf(this.$output.getEtCardID());
        fragmentJalriZoCardInfoBinding.cardIdTv.setText(cardId);
        fragmentJalriZoCardInfoBinding.expireDateTv.setText(this.$output.getExpireDate());
        // The amount goes through the same shared price formatter that builds the shortfall text
        // in the balance dialog.
        String priceFormat = ViewUtils.formatPrice(this.$output.getAmount());
        fragmentJalriZoCardInfoBinding.amountTv.setText(priceFormat);
        fragmentJalriZoCardInfoBinding.createDateTv.setText(this.$output.getCreateDate());
        return Unit.INSTANCE;
    }
}
