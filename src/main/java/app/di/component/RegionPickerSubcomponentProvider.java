package app.di.component;

import n.a.a;

/**
 * Each get() returns a fresh builder bound to the held region picker component.
 */
public class RegionPickerSubcomponentProvider implements a {
  public final AppComponentImpl.RegionPickerComponentImpl component;
  
  public RegionPickerSubcomponentProvider(AppComponentImpl.RegionPickerComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new RegionPickerSubcomponentBuilder(null);
  }
}
