/*
 * Orders strings by the given Collator's locale rules rather than by char codes; both arguments
 * must be Strings or the cast throws ClassCastException.
 */
package app.ui.sheet;

import java.text.Collator;
import java.util.Comparator;

public final class PersianComparator implements Comparator {
    public final Collator collator;

    @Override
    public final int compare(Object o, Object o1) {
        String a = (String) o;
        String b = (String) o1;
        Collator collator = this.collator;
        return collator.compare(a, b);
    }

    public PersianComparator(Collator collator) {
        this.collator = collator;
    }
}
