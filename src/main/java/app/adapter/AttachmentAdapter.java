/*
 * Shows a list of attachments as rows that either preview an image or show a spreadsheet icon,
 * chosen by the file name's extension. The list starts empty and is filled through setFiles, which
 * gives the same list to the base adapter as both the full and the current items and then redraws
 * every row. Binding reads from currentItems, hides both image views, then reveals one of them for
 * a recognized extension. Rows are built by AttachmentRowInflater, and the remove listener given
 * to the constructor goes to the base adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.FileImageRowBinding;
import app.util.AppUtils;

import support.AttachmentRemoveListener;
import unnamed.ViewUtils;

import com.beldenia.model.api.Attachment;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AttachmentAdapter extends ViewBindingAdapter<Attachment, FileImageRowBinding> {
    /**
     * Starts from the shared empty list, so no rows appear until setFiles is called.
     */
    public AttachmentAdapter(AttachmentRemoveListener attachmentRemoveListener) {
        super(EmptyList.INSTANCE, attachmentRemoveListener);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FileImageRowBinding> getBindingInflater() {
        return AttachmentRowInflater.INSTANCE;
    }

    /**
     * Both the full and the current item lists are replaced by the list given, so any current
     * items set earlier are dropped, and then every row is redrawn.
     */
    public final void setFiles(List<Attachment> list) {
        Intrinsics.checkNotNullParameter(list, "fileList");
        setItems(list);
        setCurrentItems(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        bindItem(holder, position);
        // The extension is the text after the last dot, or the whole name when there is no dot:
        // "scan.v2.png" gives "png", while "readme" gives "readme" and falls to the default case.
        String extension = StringsKt.substringAfterLast(currentItems.get(position).getName(), '.', currentItems.get(position).getName());
        FileImageRowBinding rowBinding = (FileImageRowBinding) holder.rowBinding;
        // Both views are hidden first so a recycled row never keeps the preview or icon of the
        // item it showed before; the unmatched cases rely on this.
        ViewUtils.hide(rowBinding.fileImage);
        ViewUtils.hide(rowBinding.excelIv);
        // Each case is picked by the extension's hash, and the equals check inside confirms the
        // actual text, since different strings can share a hash.
        switch (extension.hashCode()) {
            // Matching is case-sensitive. "JPG" or any other extension leaves both the preview and
            // the icon hidden.
            case 105441:
                if (extension.equals("jpg")) {
                    AppCompatImageView fileImage = rowBinding.fileImage;
                    Intrinsics.checkNotNullExpressionValue(fileImage, "holder.mainView.fileImage");
                    ViewUtils.show(fileImage);
                    AppCompatImageView previewImage = rowBinding.fileImage;
                    Intrinsics.checkNotNullExpressionValue(previewImage, "holder.mainView.fileImage");
                    // The preview is drawn from the attachment's Base64 content rather than from a
                    // file path.
                    AppUtils.setBase64Image(previewImage, currentItems.get(position).getBase64Format());
                    AppCompatImageView excelIv = rowBinding.excelIv;
                    Intrinsics.checkNotNullExpressionValue(excelIv, "holder.mainView.excelIv");
                    ViewUtils.hide(excelIv);
                    return;
                }
                return;
            case 111145:
                if (extension.equals("png")) {
                    AppCompatImageView fileImage = rowBinding.fileImage;
                    Intrinsics.checkNotNullExpressionValue(fileImage, "holder.mainView.fileImage");
                    ViewUtils.show(fileImage);
                    AppCompatImageView previewImage = rowBinding.fileImage;
                    Intrinsics.checkNotNullExpressionValue(previewImage, "holder.mainView.fileImage");
                    AppUtils.setBase64Image(previewImage, currentItems.get(position).getBase64Format());
                    AppCompatImageView excelIv = rowBinding.excelIv;
                    Intrinsics.checkNotNullExpressionValue(excelIv, "holder.mainView.excelIv");
                    ViewUtils.hide(excelIv);
                    return;
                }
                return;
            case 118783:
                // Spreadsheet files get the icon only; no content is decoded for them.
                if (extension.equals("xls")) {
                    AppCompatImageView fileImage = rowBinding.fileImage;
                    Intrinsics.checkNotNullExpressionValue(fileImage, "holder.mainView.fileImage");
                    ViewUtils.hide(fileImage);
                    AppCompatImageView excelIv = rowBinding.excelIv;
                    Intrinsics.checkNotNullExpressionValue(excelIv, "holder.mainView.excelIv");
                    ViewUtils.show(excelIv);
                    return;
                }
                return;
            case 3682393:
                if (extension.equals("xlsx")) {
                    AppCompatImageView fileImage = rowBinding.fileImage;
                    Intrinsics.checkNotNullExpressionValue(fileImage, "holder.mainView.fileImage");
                    ViewUtils.hide(fileImage);
                    AppCompatImageView excelIv = rowBinding.excelIv;
                    Intrinsics.checkNotNullExpressionValue(excelIv, "holder.mainView.excelIv");
                    ViewUtils.show(excelIv);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final BindingViewHolder<Attachment, FileImageRowBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The base class builds the holder, and the remove icon is then registered once per holder
        // here rather than on every bind.
        BindingViewHolder<Attachment, FileImageRowBinding> holder = super.onCreateViewHolder(parent, viewType);
        AppCompatImageView removeIv = holder.rowBinding.removeIv;
        Intrinsics.checkNotNullExpressionValue(removeIv, "it.mainView.removeIv");
        holder.setClickListener(removeIv, null);
        return holder;
    }
}
