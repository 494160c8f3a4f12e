/*
 * Supplies a fresh SplashSubcomponentBuilder on every get(), created as an inner object of the
 * stored SettingsComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class SplashSubcomponentProvider implements Provider {
  public final AppComponentImpl.SettingsComponentImpl component;
  
  public SplashSubcomponentProvider(AppComponentImpl.SettingsComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new SplashSubcomponentBuilder(null);
  }
}
