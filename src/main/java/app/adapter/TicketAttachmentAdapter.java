/*
 * Shows ticket attachments as rows whose two image views are set by the file extension of the
 * attachment's name. For jpg and png, the attachment's Base64 content goes to the file image and
 * the second image is shown. For xls and xlsx, the file image is shown without loading content and
 * the second image is hidden. The callback is handed to the base adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.AttachmentItemBinding;
import app.util.AppUtils;
import com.beldenia.model.api.Attachment;
import kotlin.Unit;
import unnamed.ViewUtils;
import text.StringUtils2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TicketAttachmentAdapter extends ViewBindingAdapter<Attachment, AttachmentItemBinding> {
    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, AttachmentItemBinding> getBindingInflater() {
        // The shared attachment inflater builds each row's binding.
        return AttachmentInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        // Base binding runs first; the extension switch then adjusts only the two image views.
        super.bindItem(holder, i);
        String file = StringUtils2.getFileExtension(((Attachment) currentItems.get(i)).getName());
        // A string switch in expanded form: the hash picks a branch and equals confirms the text,
        // so a different extension that shares a hash returns early. Matching is case-sensitive,
        // so a name ending in .JPG reaches default.
        switch (file.hashCode()) {
            case 105441:
                if (!file.equals("jpg")) {
                    return;
                }
                AttachmentItemBinding base64 = (AttachmentItemBinding) holder.rowBinding;
                AppCompatImageView imageView = base64.fileIv;
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.mainView.fileIv");
                ViewUtils.show(imageView);
                AppCompatImageView imageView2 = base64.fileIv;
                Intrinsics.checkNotNullExpressionValue(imageView2, "holder.mainView.fileIv");
                String base64String = ((Attachment) currentItems.get(i)).getBase64Format();
                // Passes the attachment's Base64 content to loadBase64Image for the file image;
                // the name only chooses the branch.
                AppUtils.loadBase64Image(imageView2, base64String);
                AppCompatImageView imageView3 = base64.excelIv;
                Intrinsics.checkNotNullExpressionValue(imageView3, "holder.mainView.excelIv");
                ViewUtils.show(imageView3);
                return;
            case 111145:
                if (!file.equals("png")) {
                    return;
                }
                AttachmentItemBinding base642 = (AttachmentItemBinding) holder.rowBinding;
                AppCompatImageView imageView4 = base642.fileIv;
                Intrinsics.checkNotNullExpressionValue(imageView4, "holder.mainView.fileIv");
                ViewUtils.show(imageView4);
                AppCompatImageView imageView5 = base642.fileIv;
                Intrinsics.checkNotNullExpressionValue(imageView5, "holder.mainView.fileIv");
                String base64String2 = ((Attachment) currentItems.get(i)).getBase64Format();
                AppUtils.loadBase64Image(imageView5, base64String2);
                AppCompatImageView imageView6 = base642.excelIv;
                Intrinsics.checkNotNullExpressionValue(imageView6, "holder.mainView.excelIv");
                ViewUtils.show(imageView6);
                return;
            case 118783: 
                if (!file.equals("xls")) {
                    return;
                }
                // Spreadsheet branch: nothing is loaded into fileIv, so it keeps whatever drawable
                // it already has.
                AttachmentItemBinding check = (AttachmentItemBinding) holder.rowBinding;
                AppCompatImageView imageView7 = check.fileIv;
                Intrinsics.checkNotNullExpressionValue(imageView7, "holder.mainView.fileIv");
                ViewUtils.show(imageView7);
                AppCompatImageView imageView8 = check.excelIv;
                Intrinsics.checkNotNullExpressionValue(imageView8, "holder.mainView.excelIv");
                ViewUtils.hide(imageView8);
                return;
            case 3682393: 
                if (!file.equals("xlsx")) {
                    return;
                }
                AttachmentItemBinding check2 = (AttachmentItemBinding) holder.rowBinding;
                AppCompatImageView imageView9 = check2.fileIv;
                Intrinsics.checkNotNullExpressionValue(imageView9, "holder.mainView.fileIv");
                ViewUtils.show(imageView9);
                AppCompatImageView imageView10 = check2.excelIv;
                Intrinsics.checkNotNullExpressionValue(imageView10, "holder.mainView.excelIv");
                ViewUtils.hide(imageView10);
                return;
            // Any other extension returns without touching either view, so a recycled row keeps
            // the visibility and image it had for its previous item.
            default:
                return;
        }
    }

    public TicketAttachmentAdapter(List<Attachment> items, Function3<? super Attachment, ? super Integer, ? super Integer, Unit> callback) {
        super(items, callback);
        // The item list must be non-null; Intrinsics throws otherwise, after the base constructor
        // has already received it.
        Intrinsics.checkNotNullParameter(items, "items");
    }
}
