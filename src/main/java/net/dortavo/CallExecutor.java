/*
 * Contract for running calls. newCall builds an ErrorAwareHandler for a request and response.
 * execute runs a task and passes the resulting ProcessingByteSource, with the same exchange
 * context, to a ResultListener.
 */
package net.dortavo;

import java.io.IOException;

import app.exchange.ExchangeContext;
import app.message.EntityInfo;
import app.message.MessageException;
import app.message.Request;

public interface CallExecutor {
  ErrorAwareHandler newCall(Request request, EntityInfo response, ExchangeContext context);

  void execute(Object runnable, ResultListener resultListener, ExchangeContext context)
      throws IOException, MessageException;

  interface ResultListener {
    void onResult(ProcessingByteSource result, ExchangeContext context) throws IOException, MessageException;
  }
}
