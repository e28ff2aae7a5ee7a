/*
 * Creates a ResponseHandler session for a request and response, using the given decode context.
 */
package net.dortavo;

import java.io.IOException;

import app.exchange.ExchangeContext;
import app.message.EntityInfo;
import app.message.MessageException;
import app.message.Request;
import app.message.Response;

public interface SessionFactory {
  /**
   * Hears about each stream twice: onRequest, paired with a StreamErrorHandler, and onComplete
   * when the stream ends.
   */
  interface SessionListener {
    void onRequest(Response stream, StreamErrorHandler channel) throws IOException, MessageException;

    void onComplete(Response stream) throws IOException, MessageException;
  }

  ResponseHandler createSession(Request request, EntityInfo response,
                                ExchangeContext decodeContext, SessionListener callback)
      throws IOException, MessageException;
}
