/*
 * Response handler that also receives errors and the originating request. Its onRequest reports to
 * a ResultCallback and may fail with encoding or message errors.
 */
package net.dortavo;

import java.io.UnsupportedEncodingException;

import app.callback.ResultCallback;
import app.exchange.ExchangeContext;
import app.message.EntityInfo;
import app.message.MessageException;
import app.message.Request;

public interface ErrorAwareHandler extends ResponseHandler {
  void onError(Exception error);

  void onRequest(Request request, EntityInfo response,
                 ExchangeContext context, ResultCallback resultListener) throws UnsupportedEncodingException, MessageException;
}
