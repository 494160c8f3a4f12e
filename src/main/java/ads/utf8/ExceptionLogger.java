/*
 * Function that passes its argument, cast to Exception, to ErrorReporter.report and returns null.
 */
package ads.utf8;

public final class ExceptionLogger implements ResultFunction {
  public static final ResultFunction INSTANCE = new ExceptionLogger();
  @Override
  public final Object apply(Object obj) {
    ErrorReporter.report((Exception) obj);
    return null;
  }
}
