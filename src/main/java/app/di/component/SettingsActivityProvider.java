/*
 * Each get() supplies a new SettingsActivityBuilder whose enclosing instance is the held
 * SettingsComponentImpl, passed null.
 */
package app.di.component;

import javax.inject.Provider;

public class SettingsActivityProvider implements Provider {
  public final AppComponentImpl.SettingsComponentImpl component;
  
  public SettingsActivityProvider(AppComponentImpl.SettingsComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new SettingsActivityBuilder(null);
  }
}
