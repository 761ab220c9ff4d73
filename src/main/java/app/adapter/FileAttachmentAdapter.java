/*
 * Shows a list of FileItem attachments, one FileImageRowBinding row each, and picks which icons
 * appear from the item's type string. FileImageInflater builds each row. onCreateViewHolder wires
 * the remove icon once per holder, and onBindViewHolder sets the preview and icon visibility on
 * every bind from currentItems. updateFiles replaces the data and rebinds everything. An item
 * whose type is not image, video or voice returns early after bindItem, so none of the row's image
 * or icon views are touched for it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FileImageRowBinding;

import com.beldenia.model.FileItem;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import unnamed.ViewUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FileAttachmentAdapter extends ViewBindingAdapter<FileItem, FileImageRowBinding> {

    /**
     * Hands the list and the three-argument callback to ViewBindingAdapter unchanged; this class
     * declares no fields of its own.
     */
    public FileAttachmentAdapter(ArrayList arrayList, Function3 function3) {
        super(arrayList, function3);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FileImageRowBinding> getBindingInflater() {
        // Returns the shared stateless inflater, so each holder this adapter creates gets its row
        // from FileImageInflater.invoke.
        return FileImageInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // The superclass binding for position i runs first, so the type-specific visibility
        // changes below are applied after it.
        bindItem(bindingViewHolder, i);
        // A null type would throw NullPointerException at the hashCode call just below.
        String str = this.currentItems.get(i).getType();
        // hash codes of "image", "video" and "voice"
        int hashCode = str.hashCode();
        androidx.viewbinding.ViewBinding viewBinding = bindingViewHolder.rowBinding;
        // The hash only selects a branch, and each branch still calls equals, so a different
        // string with a matching hash returns without touching the row. For example, "video"
        // hashes to 112202875, passes this test and enters the block below.
        if (hashCode != 100313435) {
            if (hashCode == 112202875) {
                if (!str.equals("video")) {
                    return;
                }
                FileImageRowBinding fileImageRowBinding2 = (FileImageRowBinding) viewBinding;
                AppCompatImageView appCompatImageView5 = fileImageRowBinding2.fileImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "holder.mainView.fileImage");
                // Video rows show a preview decoded from the item's base64 data and show removeIv,
                // fileImage and movieIv, while attachIv and voiceIv are hidden.
                AppUtils.loadBase64Image(appCompatImageView5, this.currentItems.get(i).getBase64());
                AppCompatImageView appCompatImageView6 = fileImageRowBinding2.removeIv;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "holder.mainView.removeIv");
                ViewUtils.show(appCompatImageView6);
                AppCompatImageView appCompatImageView7 = fileImageRowBinding2.fileImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "holder.mainView.fileImage");
                ViewUtils.show(appCompatImageView7);
                AppCompatImageView appCompatImageView8 = fileImageRowBinding2.attachIv;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "holder.mainView.attachIv");
                ViewUtils.hide(appCompatImageView8);
                AppCompatImageView appCompatImageView9 = fileImageRowBinding2.voiceIv;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "holder.mainView.voiceIv");
                ViewUtils.hide(appCompatImageView9);
                AppCompatImageView movieImageView = fileImageRowBinding2.movieIv;
                Intrinsics.checkNotNullExpressionValue(movieImageView, "holder.mainView.movieIv");
                ViewUtils.show(movieImageView);
                // Returns early so that the shared movieIv hide after the if/else, which image and
                // voice rows reach, does not undo the show above.
                return;
            }
            // Rejects any remaining hash, then confirms the string really is "voice".
            if (hashCode != 112386354 || !str.equals("voice")) {
                return;
            }
            // Voice rows load no preview: fileImage and attachIv are hidden, and removeIv and
            // voiceIv are shown.
            FileImageRowBinding fileImageRowBinding = (FileImageRowBinding) viewBinding;
            AppCompatImageView appCompatImageView = fileImageRowBinding.removeIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.mainView.removeIv");
            ViewUtils.show(appCompatImageView);
            AppCompatImageView appCompatImageView2 = fileImageRowBinding.fileImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.mainView.fileImage");
            ViewUtils.hide(appCompatImageView2);
            AppCompatImageView appCompatImageView3 = fileImageRowBinding.attachIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "holder.mainView.attachIv");
            ViewUtils.hide(appCompatImageView3);
            AppCompatImageView appCompatImageView4 = fileImageRowBinding.voiceIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "holder.mainView.voiceIv");
            ViewUtils.show(appCompatImageView4);
        } else {
            // Reached only when the hash equals the value paired with "image" here, so equals
            // confirms the match.
            if (!str.equals("image")) {
                return;
            }
            FileImageRowBinding fileImageRowBinding3 = (FileImageRowBinding) viewBinding;
            AppCompatImageView appCompatImageView10 = fileImageRowBinding3.fileImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "holder.mainView.fileImage");
            // Image rows load the base64 preview and show it together with removeIv, hiding
            // attachIv and voiceIv. movieIv is hidden by the shared step below.
            AppUtils.loadBase64Image(appCompatImageView10, this.currentItems.get(i).getBase64());
            AppCompatImageView appCompatImageView11 = fileImageRowBinding3.removeIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView11, "holder.mainView.removeIv");
            ViewUtils.show(appCompatImageView11);
            AppCompatImageView appCompatImageView12 = fileImageRowBinding3.fileImage;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView12, "holder.mainView.fileImage");
            ViewUtils.show(appCompatImageView12);
            AppCompatImageView appCompatImageView13 = fileImageRowBinding3.attachIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView13, "holder.mainView.attachIv");
            ViewUtils.hide(appCompatImageView13);
            AppCompatImageView appCompatImageView14 = fileImageRowBinding3.voiceIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView14, "holder.mainView.voiceIv");
            ViewUtils.hide(appCompatImageView14);
        }
        // Reached by image and voice rows only. Hiding movieIv here clears it on a recycled holder
        // whose last item was a video.
        AppCompatImageView appCompatImageView15 = ((FileImageRowBinding) viewBinding).movieIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView15, "holder.mainView.movieIv");
        ViewUtils.hide(appCompatImageView15);
    }

    @Override
    public final BindingViewHolder<FileItem, FileImageRowBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder<FileItem, FileImageRowBinding> onCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        AppCompatImageView appCompatImageView = onCreateViewHolder.rowBinding.removeIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "it.mainView.removeIv");
        // Done once when the holder is created rather than on each bind, so a recycled holder
        // keeps the same removeIv wiring. The second argument is null.
        onCreateViewHolder.setClickListener(appCompatImageView, null);
        return onCreateViewHolder;
    }

    public final void updateFiles(List<FileItem> fileList) {
        // Throws NullPointerException naming fileList when the list is null, before any state
        // changes.
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        setItems(fileList);
        setCurrentItems(fileList);
        // Both item lists get the same reference before the full notifyDataSetChanged, so every
        // visible row rebinds against the new list without item diffing.
        notifyDataSetChanged();
    }
}
