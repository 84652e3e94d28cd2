package analytics.connector;

import android.os.Bundle;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import md.b_2;
import md.c_2;

import re.a_2;

/** Connects to Firebase Analytics, routing events to the supplied logger and listener. */
public class AnalyticsBridge {
  /** Interface to the Firebase Analytics event logger. */
  private volatile ld.a_2 eventLogger;

  /** Provider for the {@link cd.a_2} dependency. */
  private final a_2<cd.a_2> connectorProvider;

  /**
   * The {@link b_2} that listeners are registered with. While it is still the initial {@link
   * c_2}, registered listeners are also kept so they can be handed to the real source once the
   * connector becomes available.
   */
  private volatile b_2 publisher;

  /** Listeners registered while the initial {@link c_2} was in use. */
  @GuardedBy("this")
  private final List<md.a_2> pendingListeners;

  /**
   * Starts with a new md.c_2 as the publisher and a new ld.f_2 as the event logger until the
   * connector arrives.
   */
  public AnalyticsBridge(a_2<cd.a_2> connectorProvider) {
    this(connectorProvider, new md.c_2(), new ld.f_2());
  }

  /**
   * @param connectorProvider a provider that can give us an {@link cd.a_2}
   * @param firebasePublisher the {@link b_2} that we receive events with
   * @param nop the {@link ld.a_2} where events are sent
   */
  public AnalyticsBridge(
      a_2<cd.a_2> connectorProvider,
      @NonNull b_2 firebasePublisher,
      @NonNull ld.a_2 nop) {
    this.connectorProvider = connectorProvider;
    this.publisher = firebasePublisher;
    this.pendingListeners = new ArrayList<>();
    this.eventLogger = nop;
    // This runs last so that all fields are already set if the provider calls back at once.
    subscribeToConnector();
  }

  /** Waits for the {@link cd.a_2} to become available. */
  private void subscribeToConnector() {
    connectorProvider.a(brokenConnector -> onConnectorAvailable(brokenConnector));
  }

  /** Forwards an event to the current event logger. */
  private void logEvent(String name, Bundle params) {
    eventLogger.a(name, params);
  }

  /** Registers a listener with the current publisher. */
  private void addListener(md.a_2 listener) {
    // This shares the lock with the handover in onConnectorAvailable. A listener is therefore
    // either queued before the handover and passed on, or added to the new publisher after it.
    synchronized (this) {
      // While the initial c_2 is in use, a listener is both queued and registered with it. Once
      // the publisher has been swapped, nothing more is queued.
      if (publisher instanceof c_2) {
        pendingListeners.add(listener);
      }
      publisher.a(listener);
    }
  }

  /** Once the provider has given us an {@link cd.a_2}, use it. */
  private void onConnectorAvailable(re.b_2 abProvider) {
    kd.f_2.f().b("AnalyticsConnector now available.");

    cd.a_2 connector = (cd.a_2) abProvider.get();
    ld.e_2 logger = new ld.e_2(connector);
    AnalyticsEventForwarder eventForwarder = new AnalyticsEventForwarder();

    cd.a_2.a_3 handle =
        registerListener(connector, eventForwarder);

    // On a null handle, the initial publisher and logger stay in place and the queued listeners
    // are never handed over.
    if (handle != null) {
      kd.f_2.f().b("Registered Firebase Analytics listener.");
      ld.d_2 subscriber = new ld.d_2();
      ld.c_2 cachingPublisher =
          new ld.c_2(
              logger, 500, TimeUnit.MILLISECONDS);
      // The publisher and logger are swapped under the lock. Both fields are volatile, so logEvent
      // and addListener read the new values without taking a lock themselves.
      synchronized (this) {
        // hand over the listeners registered before the connector was available
        for (md.a_2 subscription : pendingListeners) {
          subscriber.a(subscription);
        }
        eventForwarder.setDefaultListener(subscriber);
        eventForwarder.setClxListener(cachingPublisher);
        publisher = subscriber;
        eventLogger = cachingPublisher;
      }
    } else {
      kd.f_2.f()
          .k("Could not register Firebase Analytics listener; a listener is already registered.");
    }
  }

  /** Registers a new listener with the Analytics Connector. */
  private static cd.a_2.a_3 registerListener(
          @NonNull cd.a_2 connector, @NonNull AnalyticsEventForwarder listener) {
    // prefer clx, fall back to crash
    cd.a_2.a_3 handle = connector.f("clx", listener);
    // The "crash" origin is tried only when registering with "clx" returns null. A null return
    // from both is passed on to the caller.
    if (handle == null) {
      kd.f_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      handle = connector.f("crash", listener);
      if (handle != null) {
        kd.f_2.f()
            .k(
                "A new version of the Google Analytics for Firebase SDK is now available. For improved performance"
                    + " and compatibility with Crashlytics, please update to the latest version.");
      }
    }
    return handle;
  }

  /** Returns a logger that forwards events to the current event logger. */
  public ld.a_2 getEventHandler() {
    // The method reference reads eventLogger on each call. A handler taken before the connector
    // arrived therefore follows the swap.
    return this::logEvent;
  }

  /** Returns a {@link b_2} that registers listeners with the current publisher. */
  public b_2 getListenerRegistrar() {
    // Each call goes through addListener, so registration always targets the publisher current at
    // that moment.
    return this::addListener;
  }
}
