/*
 * Supplies Decoder instances through create.
 */
package net.dortavo;

public interface DecoderFactory {
    Decoder create();
  }
