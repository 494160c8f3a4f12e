/*
 * Each get() supplies a new MainActivityBuilder built inside the held AppComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class MainActivityProvider implements Provider {
  public final AppComponentImpl component;
  
  public MainActivityProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new MainActivityBuilder(null);
  }
}
