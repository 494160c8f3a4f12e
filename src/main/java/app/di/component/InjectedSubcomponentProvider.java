package app.di.component;

import n.a.a;

/**
 * Each get() returns a fresh builder bound to the app component.
 */
public class InjectedSubcomponentProvider implements a {
  public final AppComponentImpl component;
  
  public InjectedSubcomponentProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new InjectedSubcomponentBuilder(null);
  }
}
