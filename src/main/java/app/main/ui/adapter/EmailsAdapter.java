/*
 * Binds a list of e-mail records to RecyclerView rows. Each row is inflated from
 * row_person_contact, its valueTv shows the record's value, and the row count follows the list's
 * size.
 */
package app.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.AccountPersonEmailsOutput;

import java.util.List;

/**
 * The user's other (non-primary) e-mail addresses in UserNotificationSettingsFragment, one per row.
 */
public final class EmailsAdapter extends RecyclerView.Adapter<EmailsAdapter.ViewHolder> {
    public final Context context;
    /**
     * The list is stored as given rather than copied, so later changes to it reach the rows only
     * after the adapter is notified.
     */
    public final List<AccountPersonEmailsOutput> items;

    public EmailsAdapter(Context context, List<AccountPersonEmailsOutput> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_person_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.valueTv.setText(this.items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView valueTv;

        public ViewHolder(View view) {
            super(view);
            this.valueTv = view.findViewById(R.id.valueTv);
        }
    }
}
