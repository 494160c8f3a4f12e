/*
 * Contract for an object that supplies the Injector used on androidx Fragment instances.
 */
package injection.fragment;

import androidx.fragment.app.Fragment;

import injection.Injector;

public interface FragmentInjectorProvider {
    Injector<Fragment> fragmentInjector();
}
