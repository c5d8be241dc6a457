/*
 * Wraps a byte array. The constructor stores the caller's array reference without copying it.
 */
package com.melbetix.guide.media;

public class AudioData {
  public byte[] bytes;

  public AudioData(byte bytes[]) {
    this.bytes = bytes;
  }

}
