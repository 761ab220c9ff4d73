/*
 * A Vertex subtype with no members; getEdgeSource takes it.
 */
package graph.collect;

public interface EdgeView extends Vertex {
}
