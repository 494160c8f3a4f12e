package app.di.component;

import n.a.a;

/**
 * Builds from the region picker component, not the airport search one.
 */
public class AirportSearchSubprovider implements a {
  public final AppComponentImpl.RegionPickerComponentImpl component;
  
  public AirportSearchSubprovider(AppComponentImpl.RegionPickerComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new AirportSearchSubBuilder(null);
  }
}
