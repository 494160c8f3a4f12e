package app.di.component;

import n.a.a;

/**
 * Each get() returns a fresh builder bound to the held airport search component.
 */
public class AirportSearchSubcomponentProvider implements a {
  public final AppComponentImpl.AirportSearchComponentImpl component;
  
  public AirportSearchSubcomponentProvider(AppComponentImpl.AirportSearchComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new AirportSearchSubcomponentBuilder(null);
  }
}
