package app.di.component;

import n.a.a;

/**
 * Builds from the settings component, not the main component.
 */
public class NotesSubprovider implements a {
  public final AppComponentImpl.SettingsComponentImpl component;
  
  public NotesSubprovider(AppComponentImpl.SettingsComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new NotesSubBuilder(null);
  }
}
