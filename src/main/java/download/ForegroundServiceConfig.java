/*
 * Mutable holder for what a foreground service needs to post its notification: the id, the channel
 * id and name, the Notification itself, and whether the channel must be recreated.
 */
package download;

import app.events.BooleanSuffix;

import android.annotation.TargetApi;
import android.app.Notification;

/**
 * TargetApi(26) marks the class for API level 26 and above, where notification channels exist.
 */
@TargetApi(26)
public final class ForegroundServiceConfig {
  public int notificationId;
  
  public String notificationChannelId;
  
  public String notificationChannelName;
  
  public Notification notification;
  
  public boolean needRecreateChannel;
  
  @Override
  public final String toString() {
    return BooleanSuffix.appendAndBuild(new StringBuilder("ForegroundServiceConfig{notificationId=").append(this.notificationId).append(", notificationChannelId='").append(this.notificationChannelId).append("', notificationChannelName='").append(this.notificationChannelName).append("', notification=").append(this.notification).append(", needRecreateChannelId="), this.needRecreateChannel, '}');
  }
}
