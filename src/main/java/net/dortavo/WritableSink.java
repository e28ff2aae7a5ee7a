/*
 * Accepts a header list, failing with CharacterCodingException on encoding errors, and takes body
 * bytes through write.
 */
package net.dortavo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.util.List;

public interface WritableSink {
  void putHeaders(List headers)
      throws CharacterCodingException;

  int write(ByteBuffer buffer) throws IOException;
}
