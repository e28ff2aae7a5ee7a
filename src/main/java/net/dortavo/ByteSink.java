/*
 * Writable byte destination that also has an open step inherited from Openable.
 */
package net.dortavo;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteSink extends Openable {
  int write(ByteBuffer buffer) throws IOException;
}
