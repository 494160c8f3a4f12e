/*
 * Returns, on each get(), a new AirportSearchSubBuilder bound to the stored
 * RegionPickerComponentImpl as its enclosing instance.
 */
package app.di.component;

import javax.inject.Provider;

public class AirportSearchSubprovider implements Provider {
  public final AppComponentImpl.RegionPickerComponentImpl component;
  
  public AirportSearchSubprovider(AppComponentImpl.RegionPickerComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new AirportSearchSubBuilder(null);
  }
}
