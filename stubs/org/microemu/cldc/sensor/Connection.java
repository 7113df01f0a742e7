/*
 * Stand-in for the device's accelerometer. MicroEmulator's Connector.open maps a "sensor:" URL to
 * this class. There is no hardware: the listener gets a reading (channels x, y, z) only when give
 * is called.
 */
package org.microemu.cldc.sensor;

import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, SensorConnection {
    private static Connection accelerometer;
    private DataListener listener;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        accelerometer = this;
        return this;
    }

    public void setDataListener(DataListener listener, int bufferSize) {
        this.listener = listener;
    }

    public void close() {
        listener = null;
    }

    /** Hands one reading to the listener of the open accelerometer, if there is one. */
    public static void give(double x, double y, double z) {
        Connection c = accelerometer;
        if (c != null && c.listener != null) {
            c.listener.dataReceived(c, new Data[] { channel(x), channel(y), channel(z) }, false);
        }
    }

    private static Data channel(final double value) {
        return new Data() {
            public double[] getDoubleValues() {
                return new double[] { value };
            }
        };
    }
}
