/*
 * Provides a shared zero-length ReadableBytes instance for callers that need an empty buffer.
 */
package app.core2;

public abstract class BufferHolder {
    public static final ReadableBytes EMPTY_BUFFER = new ReadableBytes(new byte[0], 0, 0);
}
