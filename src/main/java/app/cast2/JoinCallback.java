/*
 * Completion listener that passes a finished join task to AppCastSession.handleTask for its
 * target's owner; the target must be a ConnectionControllerStubImpl.
 */
package app.cast2;

import tasks.CompletionListener;
import tasks.Task;

public final class JoinCallback implements CompletionListener {
  public final Object target;

  public JoinCallback(Object target) {
    this.target = target;
  }

  @Override
  public void onComplete(Task task) {
    ConnectionControllerStubImpl impl = (ConnectionControllerStubImpl) this.target;
    AppCastSession.handleTask(impl.owner, "joinApplication", task);
  }
}
