/*
 * An Element list that is also an ElementSequence. Its contains, indexOf, lastIndexOf and
 * remove(Object) give false or -1 for any non-Element argument without searching.
 */
package graph.collect;

import java.util.ArrayList;

public final class ElementList extends ArrayList<Element> implements ElementSequence {
    @Override
    public final boolean contains(Object element) {
        // null is not an instance of Element, so contains(null) is false even if the list holds
        // null.
        if (!(element instanceof Element)) {
            return false;
        } else {
            return super.contains((Element) element);
        }
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Element)) {
            return -1;
        } else {
            return super.indexOf((Element) element);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Element)) {
            return -1;
        } else {
            return super.lastIndexOf((Element) element);
        }
    }

    @Override
    public final boolean remove(Object element) {
        // Only remove(Object) is guarded; remove(int) is inherited unchanged.
        if (!(element instanceof Element)) {
            return false;
        } else {
            return super.remove((Element) element);
        }
    }

    /**
     * The capacity only pre-sizes storage; the list starts empty.
     */
    public ElementList(int capacity) {
        super(capacity);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
