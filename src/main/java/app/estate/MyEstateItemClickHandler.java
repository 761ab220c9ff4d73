/*
 * Click handler for the user's estate list, taking the clicked item and two integers. For a
 * non-null item it creates an EstateInfoFragment, sets its estateId from the item's estate ID and
 * its estateCode from the item's land ID, and opens it from the list fragment.
 */
package app.estate;

import com.beldenia.model.api.EstateListItem;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.MyEstateFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MyEstateItemClickHandler extends Lambda implements Function3 {
    public final MyEstateFragment this$0;
    public MyEstateItemClickHandler(MyEstateFragment fragment) {
        super(3);
        this.this$0 = fragment;
    }
    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The item may be null, but both integer arguments must be non-null Numbers, or the
        // unboxing below fails.
        EstateListItem estateListItem = (EstateListItem) obj;

        int iIntValue = ((Number) obj2).intValue();
        int iIntValue2 = ((Number) obj3).intValue();
        // A null item opens nothing.
        if (estateListItem != null) {
            EstateInfoFragment estateInfoFragment = new EstateInfoFragment();
            estateInfoFragment.estateId = estateListItem.getEstateID();
            estateInfoFragment.estateCode = estateListItem.getLandID();
            this.this$0.openFragment(estateInfoFragment, null);
        }
        return Unit.INSTANCE;
    }
}
