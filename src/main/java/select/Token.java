/*
 * An immutable wrapper around a long stamp, used as a resume token.
 */
package select;

public final class Token
{
	public final long stamp;

	public Token(long stamp)
	{
		this.stamp = stamp;
	}
}
