/*
 * Factory whose get() returns the SdkService from zzq.zzla(), checked with NullChecks; the
 * ServiceModule argument is not stored.
 */
package ads.utf8;

import app.lib.sdk.mobile.common.util.NullChecks;
import com.google.android.gms.ads.internal.zzq;

public final class ServiceProvider implements Factory {

  public ServiceProvider(ServiceModule module) {}

  @Override
  public final Object get() {
    SdkService service = zzq.zzla();
    NullChecks.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
