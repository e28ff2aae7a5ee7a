/*
 * Byte source that is also an EntityInfo and accepts errors.
 */
package net.dortavo;

import app.message.EntityInfo;

public interface StreamErrorHandler extends ByteSource, EntityInfo {
  void onError(Exception error);
}
