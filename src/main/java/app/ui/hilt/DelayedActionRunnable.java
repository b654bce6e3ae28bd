/*
 * Finishes every activity tracked by AppActivityTracker when run. The mode 0 branch and the
 * default branch make the same call, so the mode value changes nothing.
 */
package app.ui.hilt;

import app.memory.AppActivityTracker;

public final class DelayedActionRunnable implements Runnable {

  public final int mode;

  public DelayedActionRunnable(int mode) {
    this.mode = mode;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          AppActivityTracker.finishAll();
        }
        break;
      default:
        {
          AppActivityTracker.finishAll();
        }
        break;
    }
  }
}
