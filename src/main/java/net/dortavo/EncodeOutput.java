/*
 * Output buffer for an encoder. Bytes arrive through write, or through encodeInto from a
 * LineBuffer, and drainTo flushes them to a channel; isEmpty, position and length expose how full
 * it is.
 */
package net.dortavo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.CharacterCodingException;

import app.text.LineBuffer;

public interface EncodeOutput {
  void write(ByteBuffer value);

  int drainTo(WritableByteChannel dest) throws IOException;

  void encodeInto(LineBuffer value) throws CharacterCodingException;

  boolean isEmpty();

  int position();

  int length();
}
