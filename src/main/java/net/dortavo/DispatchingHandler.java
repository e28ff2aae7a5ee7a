/*
 * Error handler that can also dispatch a request and response, with a StreamLifecycle and exchange
 * context passed along.
 */
package net.dortavo;

import java.io.IOException;

import app.exchange.ExchangeContext;
import app.message.EntityInfo;
import app.message.MessageException;
import app.message.Request;

public interface DispatchingHandler extends ErrorHandler {
  void dispatch(Request request, EntityInfo response,
                StreamLifecycle listeners, ExchangeContext context)
      throws IOException, MessageException;
}
