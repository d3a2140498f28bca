package resource;

import i8.j_2;

import p7.v_2;

/**
 * A simple resource wrapping an array of bytes.
 */
public class BytesResource implements v_2<byte[]> {
  private final byte[] bytes;

  public BytesResource(byte[] bytes) {
    this.bytes = j_2.d(bytes);
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    // Returns the stored array itself, not a copy, so changes by callers show here.
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void b() {
    // Do nothing.
  }
}
