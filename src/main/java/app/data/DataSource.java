/*
 * Declares a lifecycle-driven data source exposing a size, raw item list and attribute map.
 */
package app.data;

import java.util.List;
import java.util.Map;

public interface DataSource {
  void refresh();
  int size();
  List items();
  Map attributes();
  void start();
  void stop();
  void release();

  final class Item {
    public String label;
  }
}
