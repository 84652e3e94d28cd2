/*
 * Callback interface whose single method receives an analytics PropertiesBuilder to act on.
 */
package com.finance.oneaset.sensors;

public interface ActionListener {
    void onAction(SensorsDataPoster.PropertiesBuilder propertiesBuilder);
}
