/*
 * Supplies a fresh PhotoViewPagerSubcomponentBuilder on every get() call, tied to the stored
 * MainComponentImpl as its enclosing instance.
 */
package app.di.component;

import javax.inject.Provider;

public class PhotoViewPagerSubcomponentProvider implements Provider {
  public final AppComponentImpl.MainComponentImpl component;
  
  public PhotoViewPagerSubcomponentProvider(AppComponentImpl.MainComponentImpl parent) {
    component = parent;
  }
  
  @Override public Object get() {
    return component.new PhotoViewPagerSubcomponentBuilder(null);
  }
}
