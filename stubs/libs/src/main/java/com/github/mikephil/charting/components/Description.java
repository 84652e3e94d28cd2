/*
 * Stand-in for MPAndroidChart's Description (not served here): the chart's description label. The stand-in
 * draws no description; it only keeps the settings.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
