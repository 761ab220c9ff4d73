/*
 * Shows push notifications as rows with a title, send time, body and a read-status dot, inflated
 * through MessageRowInflater. Row data comes from the notifications field, which starts empty and
 * is separate from the list given to the base class. Binding a position beyond its size throws
 * IndexOutOfBoundsException. onCreateViewHolder registers the row's content area and remove label
 * with the holder as click targets.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import app.messages.handlers.ItemClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.MessageRowBinding;
import kotlin.jvm.functions.Function3;

import ir.elrira.pushsdk.model.api.NotificationObject;

import java.util.ArrayList;

public final class MessageAdapter extends ViewBindingAdapter {
   public final Context context;
   public ArrayList<NotificationObject<?>> notifications;

   public MessageAdapter(Context context, ArrayList list, ItemClickHandler onItemClick) {
      super(list, onItemClick);
      this.context = context;
      // Starts empty regardless of list; callers fill it before rows are bound.
      this.notifications = new ArrayList<>();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BindingViewHolder holder = (BindingViewHolder) viewHolder;
      bindItem(holder, position);
      MessageRowBinding binding = (MessageRowBinding) holder.rowBinding;
      AppCompatTextView textView = binding.titleTv;
      textView.setText(this.notifications.get(position).getTitle());
      textView = binding.dateTv;
      textView.setText(this.notifications.get(position).getSendDateTime());
      textView = binding.bodyTv;
      // getBody is cast to String, so a body of another type throws ClassCastException here.
      textView.setText((String) this.notifications.get(position).getBody());
      Drawable statusDrawable;
      int statusIcon;
      // Seen notifications get the grey dot and unseen ones the red dot.
      if (this.notifications.get(position).getSeen()) {
         statusIcon = R.drawable.grey_circle;
      } else {
         statusIcon = R.drawable.red_circle;
      }

      statusDrawable = androidx.core.content.ContextCompat.getDrawable(this.context, statusIcon);
      binding.statusIv.setImageDrawable(statusDrawable);
   }

   @Override
   public final BindingViewHolder<NotificationObject<?>, MessageRowBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      // The base class creates and inflates the holder first, so its binding exists for the click
      // registrations below.
      BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
      MessageRowBinding binding = (MessageRowBinding) holder.rowBinding;
      ConstraintLayout mainContentLl = binding.mainContentLl;
      // Registering both the content area and the remove label lets taps on either go through the
      // holder's click handling.
      holder.setClickListener(mainContentLl, null);
      AppCompatTextView removeTv = binding.removeTv;
      holder.setClickListener(removeTv, null);
      return holder;
   }

   @Override
   public final Function3<LayoutInflater, ViewGroup, Boolean, MessageRowBinding> getBindingInflater() {
      return MessageRowInflater.INSTANCE;
   }
}
