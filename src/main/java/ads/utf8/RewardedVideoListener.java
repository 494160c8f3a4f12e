/*
 * Relays rewarded-video callbacks to four emitters: completion of the rewarded video and leaving
 * the app go to the lifecycle emitter, clicks to the click emitter, rewards and video completion
 * to the reward emitter, and open and close to the overlay emitter. Load, load-failure,
 * video-start, initialization-failure and zzb callbacks do nothing.
 */
package ads.utf8;

import android.os.Bundle;
import android.os.RemoteException;

import app.lib.sdk.mobile.remote.RemoteObject;
import com.google.android.gms.internal.ads.zzatc;

public final class RewardedVideoListener extends RewardedVideoListenerBase {
  /**
   * Field names differ from the types held: leaveListener is the lifecycle emitter, adListener the
   * overlay emitter and eventHandler the reward emitter.
   */
  public final LifecycleEmitter leaveListener;
  public final OverlayEmitter adListener;
  public final ClickEmitter clickListener;
  public final RewardEmitter eventHandler;

  public RewardedVideoListener(
      OverlayEmitter overlayEmitter,
      ClickEmitter clickEmitter,
      LifecycleEmitter lifecycleEmitter,
      RewardEmitter rewardEmitter) {
    adListener = overlayEmitter;
    clickListener = clickEmitter;
    leaveListener = lifecycleEmitter;
    eventHandler = rewardEmitter;
  }

  @Override
  public final void onAdLoaded(RemoteObject remoteObject) {}

  @Override
  public final void onAdFailedToLoad(RemoteObject remoteObject, int i) {}

  @Override
  public final void onVideoStarted(RemoteObject remoteObject) {}

  @Override
  public final void onRewardedVideoCompleted(RemoteObject remoteObject) throws RemoteException {
    leaveListener.notifyListeners(AdLifecycleListener::onRewardedVideoCompleted);
  }

  @Override
  public final void onRewarded(RemoteObject remoteObject, zzatc zzatc) {
    // Each reward creates a new RewardNotification holding the zzatc value received.
    eventHandler.notifyListeners(new RewardNotification(zzatc));
  }

  @Override
  public final void onVideoCompleted(RemoteObject remoteObject) {
    eventHandler.notifyVideoCompleted();
  }

  @Override
  public final void onInitializationFailed(RemoteObject remoteObject, int i) {}

  @Override
  public final void onAdLeftApplication(RemoteObject remoteObject) {
    leaveListener.notifyListeners(AdLifecycleListener::onAdLeftApplication);
  }

  @Override
  public final void onAdClicked(RemoteObject remoteObject) {
    clickListener.notifyListeners(AdClickListener::onAdClicked);
  }

  @Override
  public final void onAdClosed(RemoteObject remoteObject) {
    // Close maps to zzua and, below, open maps to zztz on the overlay emitter.
    adListener.zzua();
  }

  @Override
  public final void onAdOpened(RemoteObject remoteObject) {
    adListener.zztz();
  }

  @Override
  public final void zzb(Bundle bundle) {}
}
