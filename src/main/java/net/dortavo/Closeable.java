/*
 * Minimal close contract for this package, separate from java.io.Closeable and declaring no
 * checked exception.
 */
package net.dortavo;

// 关闭
public interface Closeable {
  void close();
}
