/*
 * Stand-in for MPAndroidChart's Legend (not served here): the chart's legend. The stand-in draws no legend; it
 * only keeps the settings.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** The shape drawn for a data set in the legend. */
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
