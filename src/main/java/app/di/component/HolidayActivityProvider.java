/*
 * Supplies a fresh HolidayActivityBuilder on each get(), created inside the stored
 * AppComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class HolidayActivityProvider implements Provider {
  public final AppComponentImpl component;
  
  public HolidayActivityProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new HolidayActivityBuilder(null);
  }
}
