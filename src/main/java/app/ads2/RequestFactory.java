/*
 * Declares one method that turns a Request into an ImageResponse.
 */
package app.ads2;

public interface RequestFactory
{
    ImageResponse createRequest(Request request);
}
