/*
 * Static helpers shared across the app. initAppDirs builds a garretix tree under the cache
 * directory and publishes its paths through the static string fields, which stay empty until it
 * runs. The soft-keyboard methods check isKeyboardVisible before calling toggleSoftInput, and the
 * track methods other than trackScreen only vibrate. md5Hex turns a byte array into lowercase hex
 * using the two lookup tables, and the remaining helpers delete files, name the default avatar and
 * build a Uri for a raw resource.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.d_2;
import com.garretix.app.AppContext;
import com.garretix.app.R;

import java.io.File;
import java.security.MessageDigest;

public abstract class AnalyticsTracker {
    /**
     * These hold the file, log and temp subdirectories of cacheDir/garretix, as set by
     * initAppDirs; they are empty strings before it runs.
     */
    public static String filePath = "";

    public static String logPath = "";
    public static String tempPath = "";
    public static String rootDir;
    // The same directories under the names callers read: logs, temp (thumbnails, compressed
    // uploads) and downloads.
    public static String logDir = "";
    public static String logDirectory = "";
    public static String tempDir = "";
    public static String cachePath = "";
    public static String downloadDir = "";
    // android_id, read once by ImUserHelper and kept for later logins.
    public static String uniqueId;

    /**
     * Uses mkdir, not mkdirs, so only the last path level is created and its parent must already
     * exist; the boolean result is not checked.
     */
    public static void ensureDirectory(File paramFile) {
        if (paramFile.isDirectory() && paramFile.exists())
            return;
        paramFile.mkdir();
    }


    /**
     * Deletes every regular file in the tree but leaves the directories themselves, since delete
     * is only called on files; a missing path, an empty directory or an unreadable one (listFiles
     * returning null) does nothing.
     */
    public static void deleteRecursively(File paramFile) {
        if (paramFile.exists()) {
            if (paramFile.isFile()) {
                paramFile.delete();
                return;
            }
            if (paramFile.isDirectory()) {
                File[] arrayOfFile = paramFile.listFiles();
                if (arrayOfFile != null && arrayOfFile.length > 0) {
                    int i = arrayOfFile.length;
                    for (int j = 0; ; j++) {
                        if (j >= i)
                            return;
                        deleteRecursively(arrayOfFile[j]);
                    }
                }
            }
        }
    }

    /**
     * Only an existing regular file is deleted; directories are left alone, and a
     * SecurityException from delete is printed rather than thrown.
     */
    public static void deleteFileQuietly(File paramFile) {
        File file;
        String str = paramFile.getAbsolutePath();
        if (TextUtils.isEmpty(str))
            return;
        (new SecurityManager()).checkDelete((file = new File(str)).toString());
        if (file.exists() && file.isFile())
            try {
                file.delete();
                return;
            } catch (SecurityException secuityException) {
                secuityException.printStackTrace();
            }
    }

    /**
     * toggleSoftInput flips the keyboard state, so the visibility check stops this from showing a
     * hidden keyboard; showSoftInput uses the opposite check.
     */
    public static void hideSoftInput(Window paramWindow) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppContext.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && isKeyboardVisible(paramWindow))
            inputMethodManager.toggleSoftInput(0, 0);
    }

    public static void initAppDirs(ContextWrapper paramContextWrapper) {
        File file1 = new File(paramContextWrapper.getCacheDir().getAbsolutePath(), "garretix");
        File file2 = new File(file1.getAbsolutePath(), "file");
        File file3 = new File(file1.getAbsolutePath(), "temp");
        File file4 = new File(file1.getAbsolutePath(), "log");
        // The garretix parent must come first because ensureDirectory only creates the last level.
        ensureDirectory(file1);
        ensureDirectory(file2);
        ensureDirectory(file3);
        ensureDirectory(file4);
        d_2.n("initAppDir.." + file1.getAbsolutePath());
        tempPath = file3.getAbsolutePath();
        filePath = file2.getAbsolutePath();
        logPath = file4.getAbsolutePath();
        // Each path is copied into its alias fields, so callers reading either name see the same
        // directory.
        logDir = logDirectory = logPath;
        tempDir = cachePath = tempPath;
        downloadDir = filePath;
        // Temp is emptied on every call; only its files go, so the directory at tempPath still
        // exists afterwards.
        deleteRecursively(file3);
    }


    /**
     * Example: decor height 2400 and visible bottom 1500 give hiddenHeight = 900. Real height 2400
     * and usable height 2280 give navBarHeight = 120, and 780 > 0 returns true. Equal heights
     * return false.
     */
    public static boolean isKeyboardVisible(Window paramWindow) {
        View view = paramWindow.getDecorView();
        int decorHeight = view.getHeight();
        Rect rect = new Rect();
        // The visible display frame excludes the area covered by the keyboard, so rect.bottom
        // moves up when the keyboard is shown.
        view.getWindowVisibleDisplayFrame(rect);
        int hiddenHeight = decorHeight - rect.bottom;
        WindowManager windowManager = paramWindow.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int usableHeight = displayMetrics.heightPixels;
        // One DisplayMetrics is reused; this is fine because usableHeight was already read from
        // getMetrics before getRealMetrics overwrites it with the full display height.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        int realHeight = displayMetrics.heightPixels;
        // Height taken by the navigation bar, if any
        int navBarHeight = realHeight > usableHeight ? realHeight - usableHeight : 0;
        return (hiddenHeight - navBarHeight > 0);
    }

    public static void showSoftInput(Window paramWindow) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppContext.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && !isKeyboardVisible(paramWindow))
            inputMethodManager.toggleSoftInput(0, 0);
    }

    public static void init(ContextWrapper paramContextWrapper) {
        initAppDirs(paramContextWrapper);
    }

    public static void hideKeyboard(Window paramWindow) {
        hideSoftInput(paramWindow);
    }

    public static void showKeyboard(Window paramWindow) {
        showSoftInput(paramWindow);
    }

    /**
     * Like, collect and long-press actions give the same short haptic tick as vibrate; the callers
     * name it after their action.
     */
    public static void track(Context paramContext) {
        vibrate(paramContext);
    }

    public static void trackClick(Context paramContext) {
        vibrate(paramContext);
    }

    public static void trackEvent(Context paramContext) {
        vibrate(paramContext);
    }

    public static void trackLike(Context paramContext) {
        vibrate(paramContext);
    }

    public static void trackLikeClick(Context paramContext) {
        vibrate(paramContext);
    }

    public static void hideKeyboard(Context paramContext) {
        vibrate(paramContext);
    }

    // No analytics service is linked; the screen is only written to the log.
    public static void trackScreen(Context paramContext) {
        d_2.s(3, "AnalyticsTracker", "screen: " + paramContext.getClass().getSimpleName());
    }

    // The bundled default avatar, as a model for the image loader.
    public static int defaultAvatar() {
        return R.mipmap.ic_user_avatar;
    }

    /**
     * Pattern {0, 30} starts at once and vibrates for 30 ms, and repeat index -1 plays it once;
     * nothing happens on a device without a vibrator.
     */
    public static void vibrate(Context paramContext) {
        Vibrator vibrator = (Vibrator) paramContext.getApplicationContext().getSystemService("vibrator");
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(new long[]{0, 30}, -1);
        }
    }

    /**
     * Shifts for the 16 nibbles of a long, from high to low; md5Hex reads only the last two, 4 and
     * 0, to split a byte into its high and low nibble.
     */
    public static final int[] SHIFT_AMOUNTS = {
            60, 56, 52, 48, 44, 40, 36, 32, 28, 24, 20, 16, 12, 8, 4, 0
    };
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Each digest byte is sign-extended into a long, but the 0xF mask keeps only the shifted low
     * nibble, so the sign never shows. Example: byte -1 gives l = -1, then (l >> 4) & 0xF = 15 and
     * l & 0xF = 15, appended as "ff". A 16-byte MD5 digest always becomes 32 characters.
     */
    public static String md5Hex(byte[] paramArrayOfByte) {
        String str;
        int i;
        int j;
        try {
            byte[] arrayOfByte = MessageDigest.getInstance("MD5").digest(paramArrayOfByte);
            i = arrayOfByte.length;
            StringBuilder stringBuilder = new StringBuilder();
            j = 0;
            while (true) {
                if (j >= i) {
                    str = stringBuilder.toString();
                    break;
                }
                long l = arrayOfByte[j];
                StringBuilder stringBuilder1 = new StringBuilder(2);
                for (int k = 0; k < 2; k++) {
                    int m = (int) (0xFL & l >> SHIFT_AMOUNTS[k + 14]);
                    stringBuilder1.append(HEX_DIGITS[m]);
                }
                stringBuilder.append(stringBuilder1.toString());
                j++;
            }
        } catch (Exception exception) {
            // Any failure, including a missing MD5 algorithm, surfaces as an unchecked
            // RuntimeException that keeps the cause.
            throw new RuntimeException(exception.getMessage(), exception);
        }
        return str;
    }

    public static Uri getResourceUri() {
        Resources resources = AppContext.instance.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(R.raw.new_message) + '/' + resources.getResourceTypeName(R.raw.new_message) + '/' + resources.getResourceEntryName(R.raw.new_message));
    }
}
