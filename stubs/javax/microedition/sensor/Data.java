/*
 * Stand-in for the device's sensor API (JSR-256): one channel's values of a sensor reading.
 */
package javax.microedition.sensor;

public interface Data {
    double[] getDoubleValues();
}
