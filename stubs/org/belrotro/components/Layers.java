// Stand-in for the belrotro map SDK (org.belrotro, a native vector-map renderer that is not to be had):
// the ordered layers of a map view (index 0 is drawn first).
package org.belrotro.components;

import java.util.ArrayList;
import java.util.List;
import org.belrotro.layers.Layer;

public class Layers {
  private final List<Layer> layers = new ArrayList<>();

  public void add(Layer layer) { layers.add(layer); }

  public void insert(int index, Layer layer) { layers.add(index, layer); }

  public boolean remove(Layer layer) { return layers.remove(layer); }

  public int count() { return layers.size(); }

  public Layer get(int index) { return layers.get(index); }

  public List<Layer> getAll() { return new ArrayList<>(layers); }

  public void clear() { layers.clear(); }
}
