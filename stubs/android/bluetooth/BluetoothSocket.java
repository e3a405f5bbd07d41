// Stand-in for android.bluetooth.BluetoothSocket (Android host): an RFCOMM connection to the printer; bytes written after connect() are appended to the device's spool file.
package android.bluetooth;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public final class BluetoothSocket implements java.io.Closeable {
    private final BluetoothDevice device;
    private final UUID uuid;
    private OutputStream out;

    BluetoothSocket(BluetoothDevice device, UUID uuid) {
        this.device = device;
        this.uuid = uuid;
    }

    public void connect() throws IOException {
        if (out == null) out = new FileOutputStream(device.getSpoolFile(), true);
    }

    public OutputStream getOutputStream() throws IOException {
        if (out == null) throw new IOException("socket not connected");
        return out;
    }

    @Override
    public void close() throws IOException {
        if (out != null) {
            out.close();
            out = null;
        }
    }
}
