/*
 * Callbacks around one response stream. onStart receives the stream with its EntityInfo and
 * context, onFinish the stream and context; both may throw.
 */
package net.dortavo;

import java.io.IOException;

import app.exchange.ExchangeContext;
import app.message.EntityInfo;
import app.message.MessageException;
import app.message.Response;

public interface StreamLifecycle {
  void onStart(Response stream, EntityInfo response, ExchangeContext context)
      throws IOException, MessageException;

  void onFinish(Response stream, ExchangeContext context) throws IOException, MessageException;
}
