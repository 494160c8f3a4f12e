/*
 * Each get() creates a fresh InjectedSubcomponentBuilder as an inner object of the stored
 * AppComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class InjectedSubcomponentProvider implements Provider {
  public final AppComponentImpl component;
  
  public InjectedSubcomponentProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new InjectedSubcomponentBuilder(null);
  }
}
