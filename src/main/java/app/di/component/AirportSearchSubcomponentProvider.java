/*
 * Each get() call returns a fresh AirportSearchSubcomponentBuilder, created as an inner object of
 * the held AirportSearchComponentImpl and passed null.
 */
package app.di.component;

import javax.inject.Provider;

public class AirportSearchSubcomponentProvider implements Provider {
  public final AppComponentImpl.AirportSearchComponentImpl component;
  
  public AirportSearchSubcomponentProvider(AppComponentImpl.AirportSearchComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new AirportSearchSubcomponentBuilder(null);
  }
}
