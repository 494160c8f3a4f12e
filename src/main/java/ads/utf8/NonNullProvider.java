/*
 * Factory returning the AdapterConfig given at construction on each get(), after checking it with
 * NullChecks.checkNotNull.
 */
package ads.utf8;

import app.lib.sdk.mobile.common.util.NullChecks;

public final class NonNullProvider implements Factory {
  public final AdapterConfig module;

  public NonNullProvider(AdapterConfig module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AdapterConfig module = this.module;
    if (module == null) {
      throw null;
    }
    NullChecks.checkNotNull(module, "Cannot return null from a non-@Nullable @Provides method");
    return module;
  }
}
