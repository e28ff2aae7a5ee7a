/*
 * Input buffer for a decoder. fill reads from a channel and readInto copies into a ByteBuffer.
 * decodeInto turns bytes into a LineBuffer, with endOfInput marking the final call.
 */
package net.dortavo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.CharacterCodingException;

import app.message.LineReadException;
import app.text.LineBuffer;

public interface DecodeInput {
  boolean decodeInto(LineBuffer out,
                     boolean endOfInput) throws CharacterCodingException, LineReadException;

  int readInto(ByteBuffer in, int readable);

  int fill(ReadableByteChannel src) throws IOException;

  boolean isEof();

  int length();
}
