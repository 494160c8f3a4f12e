/*
 * Handles uncaught exceptions and, when enabled, gathers a crash report: message, exception class,
 * Java and process memory figures from the runtime, Debug and /proc status, lifecycle state,
 * orientation, and free and total space on the data partition. The constructor registers the
 * provider in the shared crash handler registry, creating that registry on first use. The finished
 * ErrorReport is queued on the provider's worker as a NotifyListenersTask, which passes it on to
 * each registered listener.
 */
package app.metrics;

import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import common.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ErrorProvider extends ObservableProvider<ErrorReport> implements Thread.UncaughtExceptionHandler
{

    public ErrorStats stats = new ErrorStats();
    /**
     * Gates report building; while false, uncaught exceptions are only printed.
     */
    public boolean enabled = false;

    public ErrorProvider()
    {
        super("FlurryErrorProvider");

        CrashHandlerRegistry errorManager;
        synchronized (CrashHandlerRegistry.class)
        {
            if (CrashHandlerRegistry.instance == null)
            {
                CrashHandlerRegistry.instance = new CrashHandlerRegistry();
            }
            errorManager = CrashHandlerRegistry.instance;
        }
        // Registers this provider as a key with no value, locking the map because other providers
        // may register at the same time.
        synchronized (errorManager.handlers)
        {
            errorManager.handlers.put(this, null);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
        // Printed whether or not reporting is enabled.
        throwable.printStackTrace();

        String errorMessage;
        long timeStamp = System.currentTimeMillis();

        if (enabled) {
            StackTraceElement[] stackTraceElements = throwable.getStackTrace();
            // Without a stack trace the raw message is used (empty if null); otherwise the message
            // is wrapped as " (message)" plus a newline, or left empty when there is no message.
            if (stackTraceElements == null || stackTraceElements.length <= 0) {
                errorMessage = (throwable.getMessage() != null ? throwable.getMessage() : "");
            } else {
                StringBuilder sb = new StringBuilder();
                if (throwable.getMessage() != null) {
                    sb.append(" (").append(throwable.getMessage()).append(")\n");
                }
                errorMessage = sb.toString();
            }

            HashMap<String, String> params = new HashMap<>();

            // Each memory probe has its own try so a runtime failure in one still leaves the other
            // figures in the map.
            try {
                long maxMem = Runtime.getRuntime().maxMemory();
                params.put("mem.java.max", Long.toString(maxMem));

            } catch (RuntimeException e) {
                Log.getStackTraceString(e);
            }

            try {
                Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                Debug.getMemoryInfo(memoryInfo);
                // getTotalPss reports kilobytes, so multiplying by 1024 stores bytes, e.g. 51,200
                // kB becomes 52,428,800.
                long javaRss = memoryInfo.getTotalPss() * 1024;
                params.put("mem.pss", Long.toString(javaRss));
            } catch (RuntimeException e) {
                Log.getStackTraceString(e);
            }

            LifecycleSnapshot snapshot = AppComponents.getInstance().lifecycle.currentSnapshot;
            // Falls back to the UNKNOWN state's value when no lifecycle snapshot exists yet.
            params.put("application.state", Integer.toString((snapshot == null ? LifecycleState.UNKNOWN : snapshot.state).value));
            AppComponents.getInstance();
            NetworkStatus.refresh();
            params.put("net.status", Integer.toString(0));
            params.put("orientation", Integer.toString(AppComponents.getInstance().device.orientation));

            // Matches lines such as "VmRSS:   20480 kB": group 1 is the part after Vm and group 2
            // the kilobyte count, so that line puts "20480" under mem.rss with no conversion.
            Pattern findFirstNum = Pattern.compile("^Vm(RSS|Size|Peak):\\s+(\\d+)\\s+kB$");
            String str = "/proc/" + Integer.toString(android.os.Process.myPid());

            // Reads this process's /proc/<pid>/status; a missing file or read error is printed and
            // the report continues without the mem.virt, mem.virt.max and mem.rss keys.
            File statusFile = new File(new File(str), "status");
            FileInputStream fis = null;
            BufferedReader reader = null;
            try {
                fis = new FileInputStream(statusFile);
                reader = new BufferedReader(new InputStreamReader(fis));
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    Matcher matcher = findFirstNum.matcher(line);
                    if (matcher.find()) {
                        String key = matcher.group(1);
                        String value = matcher.group(2);
                        boolean hasKey = !TextUtils.isEmpty(key);
                        boolean hasValue = !TextUtils.isEmpty(value);

                        if (hasKey && hasValue) {
                            switch (key) {
                                case "Size":
                                    params.put("mem.virt", value);
                                    break;
                                case "Peak":
                                    params.put("mem.virt.max", value);
                                    break;
                                case "RSS":
                                    params.put("mem.rss", value);
                                    break;
                            }
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closed in finally so both streams are released even when reading stops on an
                // error.
                Utils.closeQuietly(fis);
                Utils.closeQuietly(reader);
            }

            long mBlockSize;
            String rootDir = Environment.getDataDirectory().getPath();
            long mFreeBlocks;

            // Free space is block size times available blocks, e.g. 4096 × 250,000 = 1,024,000,000
            // bytes; the long getters are used from API 18, where they were added.
            StatFs stats = new StatFs(rootDir);
            if (android.os.Build.VERSION.SDK_INT >= 18) {
                mBlockSize = stats.getBlockSizeLong();
            } else {
                mBlockSize = stats.getBlockSize();
            }

            if (android.os.Build.VERSION.SDK_INT >= 18) {
                mFreeBlocks = stats.getAvailableBlocksLong();
            } else {
                mFreeBlocks = stats.getAvailableBlocks();
            }

            long mFreeSize = mBlockSize * mFreeBlocks;
            params.put("disk.size.free", Long.toString(mFreeSize));

            String rootDirTwo = Environment.getDataDirectory().getPath();
            long mBlockSizeTwo;
            long mTotalBlocksTwo;

            // Total size repeats the same steps on a new StatFs, using the total block count
            // instead of available blocks.
            StatFs stats2 = new StatFs(rootDirTwo);

            if (android.os.Build.VERSION.SDK_INT >= 18) {
                mBlockSizeTwo = stats2.getBlockSizeLong();
            } else {
                mBlockSizeTwo = stats2.getBlockSize();
            }

            if (android.os.Build.VERSION.SDK_INT >= 18) {
                mTotalBlocksTwo = stats2.getBlockCountLong();
            } else {
                mTotalBlocksTwo = stats2.getBlockCount();
            }

            long mTotalSize = mBlockSizeTwo * mTotalBlocksTwo;
            params.put("disk.size.total", Long.toString(mTotalSize));

            String errorId = ErrorIdentifier.UNCAUGHT_EXCEPTION_ID.id;
            String errorClass = throwable.getClass().getName();
            ArrayList<ErrorEntry> errors = new ArrayList<>();

            // The report carries the fixed uncaught-exception id, the capture time, the
            // throwable's class name, the gathered params and an empty entry list.
            ErrorReport errorReport = new ErrorReport(errorId, timeStamp, errorMessage, errorClass, throwable, params, null, errors);
            submit(new NotifyListenersTask(this, errorReport));
        }
    }
}
