/*
 * A GraphItem subtype with no members; EdgeView and NodeView extend it.
 */
package graph.collect;

public interface Vertex extends GraphItem {
}
