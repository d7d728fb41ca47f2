/*
 * Abstract unit of work; each subclass supplies the body that execute() runs.
 */
package app.cast2;

import com.google.android.gms.common.internal.ShowFirstParty;

@ShowFirstParty
public abstract class ApiTask {
  public ApiTask() { super(); }

  public abstract void execute();
}
