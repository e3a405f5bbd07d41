// Stand-in for android.bluetooth.BluetoothAdapter (Android host): the phone's Bluetooth, with one paired receipt printer (a BluetoothDevice stand-in).
package android.bluetooth;

import java.util.Collections;
import java.util.Set;

public final class BluetoothAdapter {
    private static final BluetoothAdapter DEFAULT = new BluetoothAdapter();
    private final BluetoothDevice printer = new BluetoothDevice("00:11:22:33:44:55", "Receipt Printer");

    public static BluetoothAdapter getDefaultAdapter() {
        return DEFAULT;
    }

    /** The paired devices: the receipt printer. */
    public Set<BluetoothDevice> getBondedDevices() {
        return Collections.singleton(printer);
    }
}
