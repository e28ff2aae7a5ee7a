/*
 * Closeable byte source that reports its available bytes and writes itself into a ByteSink.
 */
package net.dortavo;

import java.io.IOException;

public interface ByteSource extends Closeable {
  int available();

  void writeTo(ByteSink sink) throws IOException;
}
