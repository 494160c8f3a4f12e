package app.di.component;

import n.a.a;

/**
 * Each get() returns a fresh builder bound to the held main component.
 */
public class HolidaySubcomponentProvider implements a {
  public final AppComponentImpl.MainComponentImpl component;
  
  public HolidaySubcomponentProvider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new HolidaySubcomponentBuilder(null);
  }
}
