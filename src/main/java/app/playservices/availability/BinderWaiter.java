/*
 * Serves as a ServiceConnection that passes the binder from onServiceConnected, through a blocking
 * queue, to a thread waiting in awaitBinder. The waiting thread must not be the main thread,
 * because Android delivers connection callbacks there. awaitBinder succeeds at most once per
 * instance.
 */
package app.playservices.availability;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.resources.StringDecoder;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BinderWaiter implements ServiceConnection {
  /**
   * Set by the first awaitBinder call and never cleared, so a second call throws
   * IllegalStateException even if the first one timed out.
   */
  boolean bound = false;
  private final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

  @Override
  public final void onServiceConnected(ComponentName componentName,
      IBinder iBinder) {
    // The queue is unbounded, so add never blocks and the callback returns at once even when
    // nobody is waiting yet.
    this.binderQueue.add(iBinder);
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
  }

  public IBinder awaitBinder(long timeout, TimeUnit timeUnit)
      throws InterruptedException, TimeoutException {
    Preconditions.checkNotMainThread(StringDecoder.decode(
        "",
        ""));
    if (this.bound) {
      throw new IllegalStateException(StringDecoder.decode("",
          ""));
    }
    this.bound = true;
    // A null result means no binder arrived within the timeout, and that is reported as a
    // TimeoutException.
    IBinder iBinder = this.binderQueue.poll(timeout, timeUnit);
    if (iBinder != null) {
      return iBinder;
    }
    throw new TimeoutException(StringDecoder.decode("",
        ""));
  }
}
