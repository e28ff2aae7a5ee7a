package net.dortavo;

import app.exchange.ExchangeContext;
import app.message.Request;

public interface RequestWrapper {
  /**
   * Returns a net.dortavo.Closeable, not a java.io one.
   */
  Closeable wrap(Request request, ExchangeContext context);
}
