/*
 * Supplies a fresh NotesSubBuilder per get(), whose enclosing instance is the stored
 * SettingsComponentImpl.
 */
package app.di.component;

import javax.inject.Provider;

public class NotesSubprovider implements Provider {
  public final AppComponentImpl.SettingsComponentImpl component;
  
  public NotesSubprovider(AppComponentImpl.SettingsComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new NotesSubBuilder(null);
  }
}
