/*
 * Compares a marker file in the app's files folder with the package's lastUpdateTime as text. It
 * writes the marker when the file is missing, holds other text, or force is set. Then it hands the
 * outcome to reporter on executor. A call that completes reports exactly one code: already
 * installed, success, or the I/O code with the exception as data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

/**
 * Small stand-in for androidx.profileinstaller's ProfileInstaller.writeProfile. The app ships no
 * baseline profile, so what is left is its bookkeeping: once per install (the package's
 * lastUpdateTime) it notes in the files folder that the step ran, and reports a result code, with
 * its data, to the reporter through the executor.
 */
public final class ProfileInstaller {
    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final int RESULT_IO_EXCEPTION = 7;
    public static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";
    /** Reports nothing. */
    public static final BiConsumer<Integer, Object> DEFAULT_REPORTER = (code, data) -> { };

    private ProfileInstaller() {
    }

    public static void performInit(Context context, Executor executor, BiConsumer<Integer, Object> reporter, boolean force) {
        int code;
        Object data = null;
        try {
            // The marker holds lastUpdateTime as its decimal string, so any change to that time
            // makes the stored text differ.
            String lastUpdate = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
            File marker = new File(context.getFilesDir(), MARKER);
            // force skips the comparison entirely; otherwise the stored text must equal lastUpdate
            // exactly for the step to count as already done.
            if (!force && marker.exists() && Files.readString(marker.toPath()).equals(lastUpdate)) {
                code = RESULT_ALREADY_INSTALLED;
            } else {
                // writeString creates the file or replaces what it held, so the marker only ever
                // holds the latest lastUpdate.
                Files.writeString(marker.toPath(), lastUpdate, StandardCharsets.UTF_8);
                code = RESULT_INSTALL_SUCCESS;
            }
        } catch (PackageManager.NameNotFoundException | IOException e) {
            // A missing package also maps to code 7 with its exception as data; any other
            // exception leaves performInit before anything is reported.
            code = RESULT_IO_EXCEPTION;
            data = e;
        }
        int result = code;
        Object resultData = data;
        // result and resultData are copies of code and data that never change, so the lambda can
        // capture them; reporter runs whenever executor runs the task.
        executor.execute(() -> reporter.accept(result, resultData));
    }
}
