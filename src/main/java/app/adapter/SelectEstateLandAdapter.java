/*
 * Lists the land records of an estate, showing postal code, floor, direction, land id and area,
 * with a radio button for choosing one through an EstateLandSelectHandler. The nested inflater
 * verifies twelve views in the row layout. It keeps the root, the radio button and five value
 * fields in a SelectEstateBinding. onBindViewHolder fills those fields from currentItems and sets
 * the button from each item's selected flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.SelectEstateBinding;
import app.ui.sheet.EstateLandSelectHandler;

import com.beldenia.R;
import com.beldenia.model.api.EstateLandInfoItem;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectEstateLandAdapter extends ViewBindingAdapter<EstateLandInfoItem, SelectEstateBinding>  {

    public SelectEstateLandAdapter(List<EstateLandInfoItem> items, EstateLandSelectHandler clickHandler) {
        super(items,clickHandler);
        // A null list throws here, but only after the base constructor has already received it.
        Intrinsics.checkNotNullParameter(items, "items");
    }
    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int myPosition) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        // The base binding runs before the row-specific fields are set.
        bindItem(holder2,myPosition);
        EstateLandInfoItem landInfoItem = currentItems.get(myPosition);
        SelectEstateBinding binding = (SelectEstateBinding) holder2.rowBinding;

        // Value fields get " : " as a suffix, except direction, which gets it as a prefix. For a
        // floor of 3 the text is "3 : ", and a null value shows as "null : ".
        binding.postalCodeTv.setText(landInfoItem.getPostalCode() + " : ");
        binding.floorTv.setText(landInfoItem.getFloor() +" : ");
        binding.directionTv.setText(" : " + landInfoItem.getDirection());
        binding.landIdTv.setText(landInfoItem.getLandID() +" : ");
        binding.areaTv.setText(landInfoItem.getArea() +" : ");

        // An ActionTouchListener of kind 1 holding this holder handles touches on the radio
        // button.
        binding.cb.setOnTouchListener(new ActionTouchListener(1,holder2));
        // The checked state comes from the item's selected flag on every bind, so a recycled row
        // shows its own item's state.
        binding.cb.setChecked(currentItems.get(myPosition).getSelected());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, SelectEstateBinding> getBindingInflater() {
        // Returns the one shared inflater instance used for every row.
        return SelectEstateLandInflater.instance;
    }

    public static final class SelectEstateLandInflater extends FunctionReferenceImpl implements Function3 {
        public static final SelectEstateLandInflater instance = new SelectEstateLandInflater();

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LayoutInflater p0 = (LayoutInflater) o;
            ViewGroup p1 = (ViewGroup) o1;
            boolean p2 = (Boolean) o2;
            Intrinsics.checkNotNullParameter(p0,"p0");
            // Inflates detached, then adds the view to the parent only when the flag is true.
            View view = p0.inflate(R.layout.row_select_estate,p1,false);
            if (p2) p1.addView(view);
            // Track the id being checked so a missing view can be reported by name
            int id = R.id.area;
            // The labels area, direction, floor, landId and postalCode, and guideLine35, are
            // checked only for presence. Their Tv counterparts and cb are what the binding keeps.
            if ((TextView) ViewFinder.findView(R.id.area, view) != null) {
                id = R.id.areaTv;
                TextView area = (TextView) ViewFinder.findView(R.id.areaTv, view);
                if (area!=null) {
                    id = R.id.cb;
                    AppCompatRadioButton cb = (AppCompatRadioButton) ViewFinder.findView(R.id.cb, view);
                    if (cb!=null) {
                        id = R.id.direction;
                        if ((TextView) ViewFinder.findView(R.id.direction, view) != null) {
                            id = R.id.directionTv;
                            TextView direction = (TextView) ViewFinder.findView(R.id.directionTv, view);
                            if (direction!=null) {
                                id = R.id.floor;
                                if ((TextView) ViewFinder.findView(R.id.floor, view) != null) {
                                    id = R.id.floorTv;
                                    TextView floor = (TextView) ViewFinder.findView(R.id.floorTv, view);
                                    if (floor!=null) {
                                        id = R.id.guideLine35;
                                        if ((Guideline) ViewFinder.findView(R.id.guideLine35, view) != null) {
                                            id = R.id.landId;
                                            if ((TextView) ViewFinder.findView(R.id.landId, view) != null) {
                                                id = R.id.landIdTv;
                                                TextView landId = (TextView) ViewFinder.findView(R.id.landIdTv, view);
                                                if (landId!=null) {
                                                    id = R.id.postalCode;
                                                    if ((TextView) ViewFinder.findView(R.id.postalCode, view) != null) {
                                                        id = R.id.postalCodeTv;
                                                        TextView postalCode = (TextView) ViewFinder.findView(R.id.postalCodeTv, view);
                                                        if (postalCode!=null) {
                                                            // The root must be a ConstraintLayout. The other
                                                            // arguments are, in order, areaTv, cb, directionTv,
                                                            // floorTv, landIdTv and postalCodeTv.
                                                            return new SelectEstateBinding((ConstraintLayout) view,area,cb,direction,floor,landId,postalCode);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first absent view. For example, if floorTv is absent, id holds
            // floorTv and the message names it.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        public SelectEstateLandInflater() {
            // Describes this object to Kotlin as an arity-3 reference to the binding class's
            // inflate method.
            super(3, SelectEstateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSelectEstateBinding;", 0);
        }
    }
}
