/*
 * Wraps android.util.Log with tags of the form TransportRuntime plus a dot and the category.
 * debug, debugAll and warn build the message with String.format before logging, so a mismatched
 * format throws at the call.
 */
package transport.log;

import android.util.Log;

/** Logger for runtime. */
public final class TransportLogger {

  /** Logs simple text debug. */
  public static void debug(String category, String message, Object arg) {
    // The message is used as a format string, so a literal percent sign must be written as %%.
    Log.d(tag(category), String.format(message, arg));
  }

  /** Logs text debug. */
  public static void debugAll(String category, String format, Object... args) {
    Log.d(tag(category), String.format(format, args));
  }

  /** Logs error. */
  public static void error(String category, String message, Throwable e) {
    Log.e(tag(category), message, e);
  }

  private static String tag(String category) {
    return "TransportRuntime." + category;
  }

  /** Logs information. */
  public static void info(String category, String text) {
    // The text is logged as given, with no formatting.
    Log.i(tag(category), text);
  }

  /** Logs warning. */
  public static void warn(String category, String format, Object arg) {
    Log.w(tag(category), String.format(format, arg));
  }
}
