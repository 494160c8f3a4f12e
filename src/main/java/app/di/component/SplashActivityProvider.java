package app.di.component;

import n.a.a;

/**
 * Each get() returns a new builder from the app component.
 */
public class SplashActivityProvider implements a {
  public final AppComponentImpl component;
  
  public SplashActivityProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new SplashActivityBuilder(null);
  }
}
