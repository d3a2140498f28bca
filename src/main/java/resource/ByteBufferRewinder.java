package resource;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds ByteBuffers so they can be re-read.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  private final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Only the position resets; the limit stays, so the bytes up to the current limit can be read
   * again.
   */
  @Override
  public ByteBuffer rewindAndGet() {
    // Called through Buffer so the base class method is the one linked.
    ((Buffer) buffer).position(0);
    return buffer;
  }

  public static class Factory2 implements DataRewinder.Factory<ByteBuffer> {
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      // Each rewinder wraps the given buffer without copying, so rewinds move that same buffer's
      // position.
      return new ByteBufferRewinder(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
