/*
 * Lists Subject names, one per row inflated by SubTopicInflater, and passes the given
 * SubjectClickHandler to the base class. Each bind runs the base bindItem, then writes the subject
 * name into the row's second text view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.TextPairBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.beldenia.model.api.Subject;

public final class SubTopicAdapter extends ViewBindingAdapter<Subject, TextPairBinding> {
    public SubTopicAdapter(List<Subject> list, SubjectClickHandler subjectClickHandler) {
        super(list, subjectClickHandler);
        // Throws if items is null.
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Subject, TextPairBinding> holder, int position) {
        bindItem(holder, position);
        // Only secondTextView is written with the subject's name.
        holder.rowBinding.secondTextView.setText(currentItems.get(position).getName());
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, TextPairBinding> getBindingInflater() {
        return SubTopicInflater.INSTANCE;
    }
}
