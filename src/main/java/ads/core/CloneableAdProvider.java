/*
 * Lets a caller ask a provider for a new, separate instance.
 */
package ads.core;

/**
 * Provider that hands out a fresh copy of itself for each screen.
 */
public interface CloneableAdProvider {

  AdProvider newInstance();
}
