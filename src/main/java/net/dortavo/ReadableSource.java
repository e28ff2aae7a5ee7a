/*
 * Reads bytes into a buffer, reports whether it is finished and exposes its buffer list.
 */
package net.dortavo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public interface ReadableSource {
  int read(ByteBuffer dst) throws IOException;

  boolean isFinished();

  List getBuffers();
}
