/*
 * Each get() creates a new AlmanacSubcomponentBuilder as an inner object of the stored
 * AppComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class AlmanacSubcomponentProvider implements Provider {
  public final AppComponentImpl component;
  
  public AlmanacSubcomponentProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new AlmanacSubcomponentBuilder(null);
  }
}
