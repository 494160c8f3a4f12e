/*
 * Supplies a new FlightSearchActivityBuilder on every get(), built inside the held
 * AppComponentImpl and passed null.
 */
package app.di.component;

import javax.inject.Provider;

public class FlightSearchActivityProvider implements Provider {
  public final AppComponentImpl component;
  
  public FlightSearchActivityProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new FlightSearchActivityBuilder(null);
  }
}
