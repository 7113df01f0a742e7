/*
 * Stand-in for the device's sensor API (JSR-256): an open sensor, as Connector.open hands it back.
 */
package javax.microedition.sensor;

import javax.microedition.io.Connection;

public interface SensorConnection extends Connection {
    void setDataListener(DataListener listener, int bufferSize);
}
