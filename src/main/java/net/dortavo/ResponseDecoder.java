/*
 * Response handler that decodes an EntityInfo response and delivers the outcome to a
 * ResultCallback.
 */
package net.dortavo;

import java.io.UnsupportedEncodingException;

import app.callback.ResultCallback;
import app.message.EntityInfo;

public interface ResponseDecoder extends ResponseHandler {
  void handleResponse(EntityInfo response, ResultCallback callback) throws UnsupportedEncodingException;
}
