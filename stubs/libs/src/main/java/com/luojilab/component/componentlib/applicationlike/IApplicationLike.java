/*
 * Stand-in for the JIMU component router's IApplicationLike (not served here): the life cycle of one app module,
 * created and driven by Router.registerComponent / unregisterComponent.
 */
package com.luojilab.component.componentlib.applicationlike;

public interface IApplicationLike {
    /** The module is loaded: register its UI router and services. */
    void onCreate();

    /** The module is unloaded: unregister what onCreate registered. */
    void onStop();
}
