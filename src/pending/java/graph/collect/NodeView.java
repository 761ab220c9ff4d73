/*
 * A Vertex subtype with no members, accepted by several GraphOperations queries.
 */
package graph.collect;

public interface NodeView extends Vertex {
}
