/*
 * Stand-in for the device's sensor API (JSR-256): finds the stand-in accelerometer, which
 * Connector.open reaches as org.microemu.cldc.sensor.Connection.
 */
package javax.microedition.sensor;

public final class SensorManager {
    private SensorManager() {
    }

    public static SensorInfo[] findSensors(String quantity, String contextType) {
        if (!"acceleration".equals(quantity)) {
            return new SensorInfo[0];
        }
        return new SensorInfo[] { new SensorInfo() {
            public String getUrl() {
                return "sensor:acceleration";
            }
        } };
    }
}
