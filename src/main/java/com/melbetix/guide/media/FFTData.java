/*
 * Wraps a byte array. The constructor stores the caller's array reference as given, without
 * copying it.
 */
package com.melbetix.guide.media;

public class FFTData {
  public byte[] bytes;

  public FFTData(byte bytes[]) {
    this.bytes = bytes;
  }

}
