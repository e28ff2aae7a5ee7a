/*
 * Turns bytes from a DecodeInput into a MessageHead, with endOfInput marking the last chunk; reset
 * belongs to the same contract.
 */
package net.dortavo;

import java.nio.charset.CharacterCodingException;

import app.message.MessageDecodeException;
import app.message.MessageHead;
import app.message.MessageParseException;

public interface Decoder {
  MessageHead decode(DecodeInput in, boolean endOfInput)
      throws CharacterCodingException, MessageParseException, MessageDecodeException;

  void reset();
}
