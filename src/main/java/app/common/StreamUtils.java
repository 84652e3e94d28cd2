/*
 * Reads a whole stream into a String line by line and ends each line with "\n", so "a\r\nb"
 * becomes "a\nb\n".
 */
package app.common;

import com.finance.oneaset.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtils {
    public static String readUtf8(InputStream input) {
        return readStream(input, "utf-8");
    }

    public static String readStream(InputStream input, String encode) {
        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(input, encode);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            br.close();
            input.close();
        } catch (IOException e) {
            Logger.logDebug(e.toString());
        }
        return sb.toString();
    }
}
