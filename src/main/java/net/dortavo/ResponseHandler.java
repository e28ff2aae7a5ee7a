package net.dortavo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Receives a response's header list and data chunks. close() comes from net.dortavo.Closeable.
 */
public interface ResponseHandler extends Closeable {
  void onData(ByteBuffer data);

  /**
   * The header list is a raw List, so element types are not checked at compile time.
   */
  void onHeaders(List headers);

  /**
   * The listener is given a byte count through update(int); either side may throw IOException.
   */
  void readBody(ProgressListener listener) throws IOException;
}
