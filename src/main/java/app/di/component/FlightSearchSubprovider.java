/*
 * Each get() yields a new FlightSearchSubBuilder whose enclosing instance is the held
 * SettingsComponentImpl, passed null.
 */
package app.di.component;

import javax.inject.Provider;

public class FlightSearchSubprovider implements Provider {
  public final AppComponentImpl.SettingsComponentImpl component;
  
  public FlightSearchSubprovider(AppComponentImpl.SettingsComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new FlightSearchSubBuilder(null);
  }
}
