/*
 * Declares, without implementing, the queries and mutations a graph backend offers over the
 * graph.collect types. These are predicates on vertices, nodes, link items and elements, index
 * lookups, and accessors that return graph.model objects. addEdgeIfAbsent and attachVertex are the
 * two methods that take a graph object to add to another. Through Traversable, implementers must
 * also answer areAdjacent for a pair of vertices.
 */
package graph.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import graph.model.AddCardAction;
import graph.model.ConcreteVertex;
import graph.model.GraphReader;
import graph.model.LinkBounds;
import graph.model.LinkEnds;
import graph.model.ResolvedItem;
import graph.model.VertexInfo;
import graph.observe.ObservableCollection;
import graph.path.AdjacencyPath;

public interface GraphOperations extends Traversable {

    VertexInfo getVertexInfo(Vertex vertex);

    /**
     * Raw Set: the signature leaves the element type open.
     */
    Set getNeighbours(Vertex vertex);

    AddCardAction getEdges(Vertex vertex);

    ElementSequence getSource(Vertex vertex);

    boolean isVertexMarked(Vertex vertex);

    boolean isConnected(Vertex vertex);

    boolean isVertexLinked(Vertex vertex);

    boolean containsNode(GraphNode node);

    boolean hasVertex(Vertex vertex);

    int indexOfVertex(ElementSequence elements);

    Element getVertexAt(Vertex vertex, int index);

    ConcreteVertex getLinks(Vertex vertex, boolean flag);

    boolean isVertexActive(Vertex vertex);

    ConcreteVertex getVertexLinks(Vertex vertex);

    boolean isVertexRemoved(Vertex vertex);

    boolean isNodeEmpty(GraphNode node);

    boolean isNodeLocked(GraphNode node);

    Vertex getLinkOwner(GraphItem item);

    int indexOfEdge(Element element);

    NodeView getOwner(Vertex vertex);

    Element getEdgeAtIndex(ElementSequence elements, int index);

    boolean isNodeSealed(GraphNode node);

    boolean isAdjacent(NodeView view);

    boolean isAdjacencyEmpty(NodeView view);

    int countEdges(GraphNode node);

    boolean hasNodeEdges(GraphNode node);

    boolean isLinkMarked(GraphItem item);

    boolean hasLink(GraphItem item);

    int getLinkIndex(GraphItem item);

    boolean connects(GraphNode first, GraphNode second);

    GraphNode getNodeOf(GraphItem item);

    Collection<GraphItem> getNodeLinks(GraphNode node);

    ConcreteVertex getEdgeSource(EdgeView view);

    ConcreteVertex getOutgoing(LinkView view);

    ConcreteVertex getTarget(GraphItem item);

    GraphItem getLinkTarget(GraphItem item);

    boolean isLinkActive(GraphItem item);

    boolean isLinkSealed(GraphItem item);

    Vertex getLinkBase(GraphItem item);

    LinkEnds getLinkEnds(GraphItem item);

    Element getLinkAt(GraphItem item, int index);

    boolean isNodeOpen(GraphNode node);

    boolean isVertexOpen(Vertex vertex);

    ResolvedItem getElementView(Element element);

    /**
     * Only a ReadableGraph is accepted here, while getPathView takes a WritableGraph.
     */
    GraphReader getReader(ReadableGraph graph);

    boolean addEdgeIfAbsent(Edge edge, GraphNode node);

    LinkBounds getLinkDetails(GraphItem item);

    void attachVertex(Vertex vertex, GraphNode node);

    ConcreteVertex getIncoming(LinkView view);

    boolean isElementFixed(Element element);

    AdjacencyPath getAdjacencyPath(NodeView view);

    ResolvedItem getAdjacency(NodeView view);

    boolean containsLinkView(GraphItem item);

    ResolvedItem getLinkView(GraphItem item);

    /**
     * Raw ArrayList: the element type is not checked by the compiler.
     */
    ResolvedItem getLinkViews(ArrayList items);

    ObservableCollection getPathView(WritableGraph graph);

    Edge getEdgeAt(GraphNode node, int index);

    boolean isNodeFinal(GraphNode node);

    int getEdgeIndex(Edge edge);

    /**
     * Together with isAdjacent and getAdjacencyPath, this is one of the methods that take a
     * NodeView.
     */
    NodeDescriptor getNodeDescriptor(NodeView view);
}
