/*
 * A GraphItem subtype with no members; getOutgoing and getIncoming take it.
 */
package graph.collect;

public interface LinkView extends GraphItem {
}
