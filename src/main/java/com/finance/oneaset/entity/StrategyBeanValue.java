/*
 * Java-serialisable tree of device details, grouped into nested holders for build identity,
 * screen, system features, network, memory and storage. Every nested class implements
 * Serializable, so the whole tree can be written along with a StrategyBean.
 */
package com.finance.oneaset.entity;

import java.io.Serializable;

public class StrategyBeanValue implements Serializable {
    public DeviceInfo device;
    public DisplayInfo displayInfo;
    public SystemFeatureInfo systemFeature;
    public NetworkInfo network;
    /**
     * Memory and storage figures are kept as strings, not numbers, so any formatting or units come
     * from whoever fills them.
     */
    public RuntimeMemoryInfo memory1;
    public ActMemoryInfo memory2;
    public ExternalStorageInfo externalStorage;
    public ExtraInfo extend;

    public static class DeviceInfo implements Serializable {
        public String appName;
        public String appPackageName;
        public String appVersion;
        public String androidId;
        public boolean isRooted;
        public boolean isEmulator;
        public boolean isXposed;
        public String osVersion;
        /**
         * Numeric counterpart of osVersion, kept alongside it; the two are set separately and
         * nothing here keeps them in step.
         */
        public int osVersionInt;
        public String buildBrand;
        public String buildDevice;
        public String buildManufacturer;
        public String buildModel;
        public String buildBoard;
        public String buildSerial;
        public String buildProduct;
        public String buildBootloader;
        public String fingerPrint;

    }

    public static class DisplayInfo implements Serializable {
        public float width;
        public float height;
        public float density;
    }

    public static class SystemFeatureInfo implements Serializable {
        public boolean bluetooth;
        public boolean locationGPS;
        public boolean wifi;
        public boolean wifiDirect;
        public boolean usbHost;
        public boolean usbAccessory;
        public boolean telephony;
        public boolean nfc;
        public boolean nfcHostCardEmulation;
    }

    public static class NetworkInfo implements Serializable {
        public int networkType;
        public String ethIp;
    }

    public static class RuntimeMemoryInfo implements Serializable {
        public String totalMemory;
        public String maxMemory;
    }

    public static class ActMemoryInfo implements Serializable {
        public String totalMem;
        public String availMem;
    }

    public static class ExternalStorageInfo implements Serializable {
        public String diskTotal;
        public String diskFree;
    }

    /**
     * Declares no fields, so it serialises with no data of its own and only marks the extend slot
     * in the tree.
     */
    public static class ExtraInfo implements Serializable {
    }
}
