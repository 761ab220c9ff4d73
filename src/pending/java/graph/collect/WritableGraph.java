/*
 * A GraphNode subtype with no members; GraphOperations.getPathView takes it.
 */
package graph.collect;

public interface WritableGraph extends GraphNode {
}
