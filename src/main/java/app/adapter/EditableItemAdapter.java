package app.adapter;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.swipe.ViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list of texts whose rows have an edit/delete popup menu (MenuItemClickListener): the chosen
 * row's text goes to onEdit or onDelete.
 */
public abstract class EditableItemAdapter<RowLayout extends ViewBinding> extends ViewBindingAdapter<String, RowLayout> {
    public final Function1<String, Unit> onEdit;
    public final Function1<String, Unit> onDelete;

    public EditableItemAdapter(List<String> items, Function1<String, Unit> onEdit, Function1<String, Unit> onDelete) {
        super(items, null);
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }
}
