/*
 * Returns a fresh MainSubcomponentBuilder on every get() call, created as an inner object of the
 * stored MainComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class MainSubcomponentProvider implements Provider {
  public final AppComponentImpl.MainComponentImpl component;
  
  public MainSubcomponentProvider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new MainSubcomponentBuilder(null);
  }
}
