/*
 * Supplies Encoder instances through create, mirroring DecoderFactory.
 */
package net.dortavo;

public interface EncoderFactory {
    Encoder create();
  }
