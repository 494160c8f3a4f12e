/*
 * Forwards each app event name and info to listener when one is set; with none set, or when the
 * remote call throws RemoteException, the event is dropped without error.
 */
package ads.utf8;

import android.os.RemoteException;

import com.google.android.gms.ads.doubleclick.AppEventListener;

public final class AppEventForwarder implements AppEventListener {

  public RemoteAppEventListener listener = null;

  @Override
  public final synchronized void onAppEvent(String name, String info) {
    if (this.listener != null) {
      try {
        this.listener.onAppEvent(name, info);
      } catch (RemoteException e) {
      }
    }
  }
}
