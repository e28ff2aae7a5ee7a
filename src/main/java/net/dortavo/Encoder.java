/*
 * Writes a MessageHead into an EncodeOutput; reset is declared alongside.
 */
package net.dortavo;

import java.nio.charset.CharacterCodingException;

import app.message.MessageHead;

public interface Encoder {
  void encode(MessageHead in, EncodeOutput out)
      throws CharacterCodingException;

  void reset();
}
