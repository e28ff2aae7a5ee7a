/*
 * Byte source that is processed with stream lifecycle listeners and an exchange context, and that
 * can receive errors.
 */
package net.dortavo;

import java.io.IOException;

import app.exchange.ExchangeContext;
import app.message.MessageException;

public interface ProcessingByteSource extends ByteSource {
  void process(StreamLifecycle listeners, ExchangeContext context) throws IOException, MessageException;

  void onError(Exception error);
}
