package app.di.component;

import n.a.a;

/**
 * Each get() returns a fresh builder bound to the held main component.
 */
public class InteractiveScreensProvider implements a {
  public final AppComponentImpl.MainComponentImpl component;
  
  public InteractiveScreensProvider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new InteractiveScreensBuilder(null);
  }
}
