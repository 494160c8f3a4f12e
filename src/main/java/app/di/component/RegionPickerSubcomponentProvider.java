/*
 * Supplies a new RegionPickerSubcomponentBuilder per get() call, created as an inner object of the
 * held RegionPickerComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class RegionPickerSubcomponentProvider implements Provider {
  public final AppComponentImpl.RegionPickerComponentImpl component;
  
  public RegionPickerSubcomponentProvider(AppComponentImpl.RegionPickerComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new RegionPickerSubcomponentBuilder(null);
  }
}
