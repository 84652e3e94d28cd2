package com.finance.oneaset;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the upload flows.
 */
public class ConfirmDialogUtil {

    /**
     * The file at the path; with create set, a missing file is created (with its folders).
     */
    public static File getFile(String path, boolean create) {
        File file = new File(path);
        if (create && !file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                Logger.logError("create " + path, e);
            }
        }
        return file;
    }
}
