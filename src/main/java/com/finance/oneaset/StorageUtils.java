package com.finance.oneaset;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Class hosting some helpful methods for working with files.
 */
public class StorageUtils {

    private static final String dcimDirName = Environment.DIRECTORY_DCIM;

    /**
     * 获取保存Camera图片位置
     *
     * @param imageName 图片名字
     * @return 图片路径
     */
    public static String getDcimFilePath(final String imageName) {
        return new File(getDcimDir(), imageName).getAbsolutePath();
    }

    /**
     * Determines if external storage can be used to store files.
     */
    public static boolean isExternalWritable(Context context) {
        File filesDir = context.getExternalCacheDir();
        boolean result = false;
        try {
            result = filesDir.canWrite();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * @return The DCIM directory. This is where pictures tekken by camera should be stored
     */
    public static File getDcimDir() {
        return getOrCreateDir(dcimDirName);
    }


    /**
     * Gets or creates the appropriate directory based on external storage availability.
     *
     * @param type The type of directory to return. May also specify a subdirectory in the format <type>/subtype (e.g. MOVIES/shortFilms).
     * @return The appropriate directory
     */
    public static File getOrCreateDir(final String type) {
        final Context context = ContextProvider.appContext;
        final File dir;

        if (isExternalWritable(context)) {
            dir = context.getExternalFilesDir(type);
        } else {
            File filesDir = context.getFilesDir();
            dir = new File(filesDir, type);
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }


}
