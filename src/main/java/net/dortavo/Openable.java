/*
 * Open step whose failure surfaces as an IOException.
 */
package net.dortavo;

import java.io.IOException;

public interface Openable {
  // 打开
  void open() throws IOException;
}
