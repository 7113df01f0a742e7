/*
 * Stand-in for the device's sensor API (JSR-256): describes a sensor and the URL that opens it.
 */
package javax.microedition.sensor;

public interface SensorInfo {
    String getUrl();
}
