/*
 * Defines injecting into an instance, plus a factory whose create first seeds the subclass with
 * that instance and only then builds the Injector.
 */
package injection;

public interface Injector<T> {
  void inject(T instance);

  interface InjectorFactory<T> {
    Injector<T> create(T instance);
  }

  public abstract class BaseInjectorFactory<T> implements InjectorFactory<T> {
    @Override
    public final Injector<T> create(T instance) {
      seed(instance);
      return createInjector();
    }

    public abstract void seed(T instance);

    public abstract Injector<T> createInjector();
  }
}
