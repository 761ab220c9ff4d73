/*
 * A GraphNode subtype with no members; GraphOperations.getReader takes it.
 */
package graph.collect;

public interface ReadableGraph extends GraphNode {
}
