package listeners;

import com.beldenia.model.api.OwnershipType;
import com.beldenia.ui.fragment.estate.EditEstateInfoFragment;

import app.adapter.OwnershipTypeAdapter;
import app.ui.binding.FragmentEditEstateInfoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on an ownership option of the edit-estate form: that option becomes the only checked one and
 * its code becomes the form's ownershipType (sent with EstateUpdateInfo). Takes the item and two ints.
 */
public final class OwnershipSelectListener extends Lambda<Unit> implements Function3<OwnershipType, Integer, Integer, Unit> {
    public final EditEstateInfoFragment fragment;

    public OwnershipSelectListener(EditEstateInfoFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(OwnershipType type, Integer position, Integer action) {
        if (type == null) {
            return Unit.INSTANCE;
        }
        fragment.ownershipType = (long) type.getCode();
        OwnershipTypeAdapter adapter = (OwnershipTypeAdapter) ((FragmentEditEstateInfoBinding) fragment.getMainBinding()).ownershipRv.getAdapter();
        if (adapter != null) {
            for (OwnershipType option : adapter.currentItems) {
                option.setSelected(option == type);
            }
            adapter.refresh();
        }
        return Unit.INSTANCE;
    }
}
