/*
 * Supplies a fresh AlmanacActivityBuilder per get() call, tied to the held AppComponentImpl as its
 * enclosing object.
 */
package app.di.component;

import javax.inject.Provider;

public class AlmanacActivityProvider implements Provider {
  public final AppComponentImpl component;
  
  public AlmanacActivityProvider(AppComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new AlmanacActivityBuilder(null);
  }
}
