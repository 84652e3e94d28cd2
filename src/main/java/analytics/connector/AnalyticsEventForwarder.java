package analytics.connector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cd.a_2;

import java.util.Locale;

import kd.f_2;

import ld.b_2;

/** Forwards messages send to it by the Firebase Analytics SDK to a {@link b_2}. */
class AnalyticsEventForwarder implements a_2.b_2 {

  /** The default listener. May be set to {@code null}. */
  private b_2 defaultListener;

  /** The Crash Reporting listener. May be set to {@code null}. */
  private b_2 clxListener;

  /**
   * Every message is logged first, including ones that are then dropped.
   */
  @Override
  public void a(int eventType, @Nullable Bundle eventData) {
    f_2.f()
        .i(
            String.format(
                Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s",
                eventType,
                eventData));
    // A null bundle, or one with no "name", is dropped.
    if (eventData == null) {
      return;
    }
    String name = eventData.getString("name");
    if (name != null) {
      Bundle params = eventData.getBundle("params");
      // A missing "params" bundle becomes an empty Bundle, so listeners never receive null params.
      if (params == null) {
        params = new Bundle();
      }
      forwardEvent(name, params);
    }
  }

  private void forwardEvent(@NonNull String name, @NonNull Bundle params) {
    // Events whose "_o" param equals "clx" go to clxListener. All others, including those with no
    // "_o", go to defaultListener.
    dispatch(
        "clx".equals(params.getString("_o"))
            ? clxListener
            : defaultListener,
        name,
        params);
  }

  private static void dispatch(
      @Nullable b_2 listener, @NonNull String name, @NonNull Bundle params) {
    // An event for a listener that has not been set is dropped silently.
    if (listener == null) {
      return;
    }
    listener.onEvent(name, params);
  }

  /** Sets the default listener for Firebase Analytics traffic. */
  public void setDefaultListener(@Nullable b_2 listener) {
    this.defaultListener = listener;
  }

  /** Sets the Crash Reporting listener for Firebase Analytics traffic. */
  public void setClxListener(@Nullable b_2 listener) {
    this.clxListener = listener;
  }
}
