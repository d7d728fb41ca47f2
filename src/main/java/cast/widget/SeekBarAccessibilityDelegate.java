/*
 * Makes a CastSeekBar report itself to accessibility services as a standard SeekBar, using the
 * bar's a.b value as item count and its progress as the current item index. On Jelly Bean and
 * later, an enabled bar advertises scroll forward and backward. Performing either action moves
 * progress by a fixed step and notifies the bar's r listener that the seek finished.
 */
package cast.widget;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.util.PlatformVersion;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {

  public final CastSeekBar seekBar;

  public SeekBarAccessibilityDelegate(final CastSeekBar seekBar) {
    super();
    this.seekBar = seekBar;
  }

  @Override
  public final void onInitializeAccessibilityEvent(final View host,
                                                   final AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(host, event);

    event.setClassName(SeekBar.class.getName());

    final CastSeekBar seekBar = this.seekBar;
    event.setItemCount(seekBar.a.b);
    event.setCurrentItemIndex(seekBar.getProgress());
  }

  @Override
  @TargetApi(16)
  public final void onInitializeAccessibilityNodeInfo(final View host,
                                                      final AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setClassName(SeekBar.class.getName());

    if (PlatformVersion.isAtLeastJellyBean() && host.isEnabled()) {
      info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
      info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
    }
  }

  @Override
  @TargetApi(16)
  public final boolean performAccessibilityAction(final View host, final int action,
                                                  final Bundle args) {

    boolean scroll = false;

    // A disabled host handles no action. Otherwise super gets the first chance, and only scrolls
    // that super leaves unhandled reach the step logic.
    if (!host.isEnabled()) {
      scroll = false;
    } else if (super.performAccessibilityAction(host, action, args)) {
      scroll = true;
    } else if (PlatformVersion.isAtLeastJellyBean()
        && (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
        || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)) {

      final CastSeekBar seekBar = this.seekBar;
      seekBar.e();

      // Each scroll moves the progress by a twentieth of the item count.
      final int stepSize = seekBar.a.b / 20;
      final int scrollAmount = action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD ? -stepSize
          : stepSize;

      final int newPosition = seekBar.getProgress() + scrollAmount;
      seekBar.d(newPosition);
      // c is cleared after d applies the new position, and r is notified only if it is set.
      seekBar.c = false;

      if (seekBar.r != null) {
        seekBar.r.onSeekFinished(seekBar);
      }

      scroll = true;
    }

    return scroll;
  }
}
