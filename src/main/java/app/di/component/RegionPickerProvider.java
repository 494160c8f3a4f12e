/*
 * Each get() creates a fresh RegionPickerBuilder as an inner object of the stored
 * MainComponentImpl, passed null.
 */
package app.di.component;

import javax.inject.Provider;

public class RegionPickerProvider implements Provider {
  public final AppComponentImpl.MainComponentImpl component;
  
  public RegionPickerProvider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new RegionPickerBuilder(null);
  }
}
