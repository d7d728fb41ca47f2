/*
 * Buffer size read once from rx2.buffer-size at class load.
 */
package reactive;

public abstract class BufferConfig<T>
{
	public final static int bufferSize;

	static
	{
		// Defaults to 128 and never drops below 16, so a setting of 8 becomes 16.
		bufferSize = Math.max(16, Integer.getInteger("rx2.buffer-size", 128).intValue());
	}
}
