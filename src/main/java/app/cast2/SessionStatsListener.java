/*
 * Turns media-client stats callbacks into SessionStat entries and appends them to the current
 * record of the owner's session holder; nothing is recorded when the owner has no holder.
 */
package app.cast2;

import app.media.ui.SessionHolder;
import app.media.ui.SessionRecord;
import app.media.ui.SessionStat;
import app.media.ui.SessionStatWrapper;
import cast.media.RemoteMediaClient;

/*
 * Listens for session stats callbacks and records them in the session state.
 */
public final class SessionStatsListener extends RemoteMediaClient.Listener {
  public final AppCastSession owner;

  public SessionStatsListener(AppCastSession owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onStatsUpdated(String name, long elapsed, int stalledCount, long stalledTime, long skippedFrames) {
    SessionHolder holder = this.owner.sessionHolder;
    if (holder != null) {
      SessionRecord record = holder.state.getRecord();
      SessionStat stat = new SessionStat(name);
      stat.value = elapsed;
      stat.count = stalledCount;
      stat.timeMillis = stalledTime;
      // The values are copied field by field: stalledTime goes into timeMillis and skippedFrames
      // into elapsedMillis.
      stat.elapsedMillis = skippedFrames;
      SessionStatWrapper wrapper = new SessionStatWrapper(stat);
      // Tagging the wrapper with the record id ties each stat to the record it was appended to.
      wrapper.recordId = record.id;
      record.stats.add(wrapper);
    }
  }
}
