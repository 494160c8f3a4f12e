/*
 * Supplies a new MainSubBuilder per get(), tied to the held MainComponentImpl and passed null.
 */
package app.di.component;

import javax.inject.Provider;

public class MainSubprovider implements Provider {
  public final AppComponentImpl.MainComponentImpl component;
  
  public MainSubprovider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new MainSubBuilder(null);
  }
}
