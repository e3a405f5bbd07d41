// Stand-in for android.bluetooth.BluetoothDevice (Android host): a paired receipt printer; what its SPP socket receives is spooled to a file in the app's data directory.
package android.bluetooth;

import android.content.ContextWrapper;
import java.io.File;
import java.util.UUID;

public final class BluetoothDevice {
    private final String address;
    private final String name;

    public BluetoothDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The file the printer's received bytes go to: printer/<address>.escpos under the data directory. */
    public File getSpoolFile() {
        File dir = new File(ContextWrapper.dataDir(), "printer");
        dir.mkdirs();
        return new File(dir, address.replace(':', '-') + ".escpos");
    }

    public BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
        return new BluetoothSocket(this, uuid);
    }
}
