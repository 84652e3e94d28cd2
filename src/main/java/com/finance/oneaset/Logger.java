/*
 * Static logging entry points taking an optional tag and a message; callers still build each
 * message string before the call.
 */
package com.finance.oneaset;

import android.util.Log;

/**
 * Logging facade; all output methods are no-ops.
 */
public class Logger {

	public static void logVerbose(String msg) {
	}
	public static void logVerboseWithTag(String tag, String msg) {
	}
	public static void logDebug(String msg) {
	}

	public static void logDebugWithTag(String tag, String msg) {
	}
	public static void logError(String msg, Throwable throwable) {
	}

	public static void logInfo(String msg) {
	}

	public static void logInfoWithTag(String tag, String msg) {
	}

	public static void logWarnWithTag(String tag, String msg) {
	}

	public static void logWarn(String msg) {
	}

	public static void logWithTag(String tag, String msg) {
	}

	public static void logStackTrace(String msg) {
		// Creating a Throwable here records the current call stack, which is turned into text and
		// passed to logWithTag with msg as the tag.
		Throwable tr = new Throwable();
		String s = Log.getStackTraceString(tr);
		logWithTag(msg, s);
	}


}
