/*
 * Base provider that creates AppCastSession objects for a required, non-empty app id.
 */
package app.cast2;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public abstract class SessionProvider {
  public final Context appContext;
  public final String appId;
  /**
   * Field initializers run before the constructor body, so this stub is built while appContext and
   * appId are still null.
   */
  public final SessionProviderStub stub = new SessionProviderStub(this);
  public SessionProvider(Context context, String appId) {
    this.appContext = Preconditions.checkNotNull(context).getApplicationContext();
    this.appId = Preconditions.checkNotEmpty(appId);
  }
  public abstract AppCastSession createSession(String sessionId);
  public abstract boolean isSessionAvailable();
}
