/*
 * A single adjacency query for two vertices, inherited by GraphOperations.
 */
package graph.collect;

public interface Traversable {

    boolean areAdjacent(Vertex v1, Vertex v2);
}
