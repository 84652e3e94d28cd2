/*
 * Stand-in for AndroidAutoSize's CancelAdapt (not served here): marks an activity or fragment that keeps the
 * system density instead of the adapted one. The stand-in adapts no screen, so every page keeps it anyway.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
