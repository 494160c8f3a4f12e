/*
 * Returns a fresh InteractiveScreensSubcomponentBuilder on each get(), created as an inner object
 * of the stored MainComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class InteractiveScreensSubcomponentProvider implements Provider {
  public final AppComponentImpl.MainComponentImpl component;
  
  public InteractiveScreensSubcomponentProvider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new InteractiveScreensSubcomponentBuilder(null);
  }
}
