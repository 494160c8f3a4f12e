/*
 * Each get() returns a new PhotoViewPagerActivityBuilder created as an inner object of the held
 * SettingsComponentImpl, passed null.
 */
package app.di.component;

import javax.inject.Provider;

public class PhotoViewPagerActivityProvider implements Provider {
  public final AppComponentImpl.SettingsComponentImpl component;
  
  public PhotoViewPagerActivityProvider(AppComponentImpl.SettingsComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new PhotoViewPagerActivityBuilder(null);
  }
}
