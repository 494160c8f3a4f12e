package app.di.component;

import n.a.a;

/**
 * Each get() returns a fresh builder from the held main component.
 */
public class MainSubprovider implements a {
  public final AppComponentImpl.MainComponentImpl component;
  
  public MainSubprovider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new MainSubBuilder(null);
  }
}
