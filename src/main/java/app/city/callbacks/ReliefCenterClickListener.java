package app.city.callbacks;

import com.beldenia.model.ReliefCentersItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * What a tap on a relief-centre category row gets: the row's item, the tapped view's id and the
 * row's position. ReliefCenterSelectionListener is the one that acts on it.
 */
public interface ReliefCenterClickListener extends Function3<ReliefCentersItem, Integer, Integer, Unit> {
}
