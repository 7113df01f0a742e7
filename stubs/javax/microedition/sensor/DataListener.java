/*
 * Stand-in for the device's sensor API (JSR-256): receives the readings of an open sensor.
 */
package javax.microedition.sensor;

public interface DataListener {
    void dataReceived(SensorConnection sensor, Data[] data, boolean isDataLost);
}
