package app.di.component;

import n.a.a;

/**
 * Each get() returns a new builder from the app component.
 */
public class MainActivityProvider implements a {
  public final AppComponentImpl component;
  
  public MainActivityProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new MainActivityBuilder(null);
  }
}
