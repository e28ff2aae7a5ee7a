/*
 * Same session creation as SessionFactory.createSession, except that the SessionFactory to use is
 * passed in explicitly alongside the listener.
 */
package net.dortavo;

import java.io.IOException;

import app.exchange.ExchangeContext;
import app.message.EntityInfo;
import app.message.MessageException;
import app.message.Request;

public interface SessionProvider {
  ResponseHandler createSession(Request request, EntityInfo response,
                                ExchangeContext decodeContext,
                                SessionFactory.SessionListener listener,
                                SessionFactory factory) throws IOException, MessageException;
}
