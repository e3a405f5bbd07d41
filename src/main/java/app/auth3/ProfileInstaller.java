/*
 * Serves three roles: it reads a package's signatures from the package manager, supplies a new
 * executor on each get call, and logs profile installer result codes by name. Each result code is
 * mapped to a label, then logged at error level with its Throwable for the failure codes, or at
 * debug level otherwise.
 */
package app.auth3;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import app.di2.Provider;
import app.executor.DispatchingExecutor;

import java.util.concurrent.Executors;

import profile.ProfileCallback;
import signing.SignatureSource;

public class ProfileInstaller implements ProfileCallback, SignatureSource, Provider {
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, so signatures is filled in; an unknown package
        // throws NameNotFoundException to the caller.
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public Object get() {
        // Each call builds a fresh single-thread executor; nothing is cached.
        return new DispatchingExecutor(Executors.newSingleThreadExecutor(), 2);
    }

    @Override // ProfileCallback
    public void onResult(int resultCode, Object data) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Unmapped codes, such as 9 or 12, log an empty message.
            default:
                str = "";
                break;
        }
        // For codes 6, 7 and 8, data must be a Throwable or null, since it is cast for the error
        // log.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override // ProfileCallback
    public void onCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
}
