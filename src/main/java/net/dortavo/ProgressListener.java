/*
 * Receives byte counts through update, which may throw IOException.
 */
package net.dortavo;

import java.io.IOException;

public interface ProgressListener {
  void update(int numBytes) throws IOException;
}
