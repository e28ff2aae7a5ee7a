/*
 * Combines response handling and byte-source access with an error callback.
 */
package net.dortavo;

public interface ErrorHandler extends ResponseHandler, ByteSource {
  void onError(Exception error);
}
