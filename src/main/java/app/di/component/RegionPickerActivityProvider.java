package app.di.component;

import n.a.a;

/**
 * Each get() returns a fresh builder tied to the app component.
 */
public class RegionPickerActivityProvider implements a {
  public final AppComponentImpl component;
  
  public RegionPickerActivityProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new RegionPickerActivityBuilder(null);
  }
}
