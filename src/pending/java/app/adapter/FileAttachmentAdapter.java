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

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows for attached files. The icons shown depend on the file type, and only "image", "video" and
 * "voice" are drawn.
 */
public final class FileAttachmentAdapter extends ViewBindingAdapter<FileItem, FileImageRowBinding> {

    public FileAttachmentAdapter(ArrayList arrayList, ja.p_2 function3) {
        super(arrayList, function3);
    }

    @Override
    public final ja.p_2<LayoutInflater, ViewGroup, Boolean, FileImageRowBinding> getBindingInflater() {
        return FileImageInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindHolder(bindingViewHolder, i);
        // The type must not be null, because hashCode is called on it before any check.
        String str = this.currentItems.get(i).getType();
        // hash codes of "image", "video" and "voice"
        int hashCode = str.hashCode();
        c1.a_2 viewBinding = bindingViewHolder.rowBinding;
        // A matching hash is confirmed with equals, since different strings can share a hash. Any
        // other type returns without touching visibility, so the row keeps whatever the recycled
        // holder showed last.
        if (hashCode != 100313435) {
            // Video: the base64 thumbnail goes into fileImage and the movie overlay is shown. This
            // branch returns early, so it skips the movieIv hide at the end.
            if (hashCode == 112202875) {
                if (!str.equals("video")) {
                    return;
                }
                FileImageRowBinding fileImageRowBinding2 = (FileImageRowBinding) viewBinding;
                AppCompatImageView appCompatImageView5 = fileImageRowBinding2.fileImage;
                ka.i_2.e("holder.mainView.fileImage", appCompatImageView5);
                AppUtils.loadBase64Image(appCompatImageView5, this.currentItems.get(i).getBase64());
                AppCompatImageView appCompatImageView6 = fileImageRowBinding2.removeIv;
                ka.i_2.e("holder.mainView.removeIv", appCompatImageView6);
                ViewUtils.show(appCompatImageView6);
                AppCompatImageView appCompatImageView7 = fileImageRowBinding2.fileImage;
                ka.i_2.e("holder.mainView.fileImage", appCompatImageView7);
                ViewUtils.show(appCompatImageView7);
                AppCompatImageView appCompatImageView8 = fileImageRowBinding2.attachIv;
                ka.i_2.e("holder.mainView.attachIv", appCompatImageView8);
                ViewUtils.hide(appCompatImageView8);
                AppCompatImageView appCompatImageView9 = fileImageRowBinding2.voiceIv;
                ka.i_2.e("holder.mainView.voiceIv", appCompatImageView9);
                ViewUtils.hide(appCompatImageView9);
                AppCompatImageView movieImageView = fileImageRowBinding2.movieIv;
                ka.i_2.e("holder.mainView.movieIv", movieImageView);
                ViewUtils.show(movieImageView);
                return;
            }
            // Voice: no image is loaded. fileImage is hidden and the voice icon shown, then
            // control falls through to hide movieIv.
            if (hashCode != 112386354 || !str.equals("voice")) {
                return;
            }
            FileImageRowBinding fileImageRowBinding = (FileImageRowBinding) viewBinding;
            AppCompatImageView appCompatImageView = fileImageRowBinding.removeIv;
            ka.i_2.e("holder.mainView.removeIv", appCompatImageView);
            ViewUtils.show(appCompatImageView);
            AppCompatImageView appCompatImageView2 = fileImageRowBinding.fileImage;
            ka.i_2.e("holder.mainView.fileImage", appCompatImageView2);
            ViewUtils.hide(appCompatImageView2);
            AppCompatImageView appCompatImageView3 = fileImageRowBinding.attachIv;
            ka.i_2.e("holder.mainView.attachIv", appCompatImageView3);
            ViewUtils.hide(appCompatImageView3);
            AppCompatImageView appCompatImageView4 = fileImageRowBinding.voiceIv;
            ka.i_2.e("holder.mainView.voiceIv", appCompatImageView4);
            ViewUtils.show(appCompatImageView4);
        } else {
            if (!str.equals("image")) {
                return;
            }
            // Image: the base64 picture is loaded and shown, then control falls through to hide
            // movieIv.
            FileImageRowBinding fileImageRowBinding3 = (FileImageRowBinding) viewBinding;
            AppCompatImageView appCompatImageView10 = fileImageRowBinding3.fileImage;
            ka.i_2.e("holder.mainView.fileImage", appCompatImageView10);
            AppUtils.loadBase64Image(appCompatImageView10, this.currentItems.get(i).getBase64());
            AppCompatImageView appCompatImageView11 = fileImageRowBinding3.removeIv;
            ka.i_2.e("holder.mainView.removeIv", appCompatImageView11);
            ViewUtils.show(appCompatImageView11);
            AppCompatImageView appCompatImageView12 = fileImageRowBinding3.fileImage;
            ka.i_2.e("holder.mainView.fileImage", appCompatImageView12);
            ViewUtils.show(appCompatImageView12);
            AppCompatImageView appCompatImageView13 = fileImageRowBinding3.attachIv;
            ka.i_2.e("holder.mainView.attachIv", appCompatImageView13);
            ViewUtils.hide(appCompatImageView13);
            AppCompatImageView appCompatImageView14 = fileImageRowBinding3.voiceIv;
            ka.i_2.e("holder.mainView.voiceIv", appCompatImageView14);
            ViewUtils.hide(appCompatImageView14);
        }
        // Reached only by image and voice rows. It must stay after the branches so a recycled
        // video holder loses its movie overlay.
        AppCompatImageView appCompatImageView15 = ((FileImageRowBinding) viewBinding).movieIv;
        ka.i_2.e("holder.mainView.movieIv", appCompatImageView15);
        ViewUtils.hide(appCompatImageView15);
    }

    @Override
    public final BindingViewHolder<FileItem, FileImageRowBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ka.i_2.f("parent", viewGroup);
        // The remove icon's listener is attached once per holder here, not on every bind.
        BindingViewHolder<FileItem, FileImageRowBinding> onCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        AppCompatImageView appCompatImageView = onCreateViewHolder.rowBinding.removeIv;
        ka.i_2.e("it.mainView.removeIv", appCompatImageView);
        onCreateViewHolder.setClickListener(appCompatImageView, null);
        return onCreateViewHolder;
    }

    /**
     * Both lists get the same instance before f() is called.
     */
    public final void updateFiles(List<FileItem> fileList) {
        ka.i_2.f("fileList", fileList);
        setItems(fileList);
        setCurrentItems(fileList);
        f();
    }
}
