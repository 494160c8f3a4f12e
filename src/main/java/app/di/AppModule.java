/*
 * Stateless module instance; the factories here only require it to be non-null.
 */
package app.di;

public class AppModule {}
