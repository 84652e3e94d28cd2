/*
 * Wraps Gson for one-off conversions, creating a new Gson on each call.
 */
package fingerprint.support;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSON解析辅助类
 */

public class JsonUtils {

    /**
     * 范型对象反序列化，解析失败时返回null
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T fromJson(String json, Type type) {
        T object;
        Gson gson = new  Gson();
        try {
             // Malformed JSON is printed and turned into a null result, so callers cannot tell it
             // apart from JSON that decodes to null.
             object = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
        return object;
    }

    /**
     * 对象序列化，对象为null时输出JSON null
     *
     * @param object
     * @return
     */
    public static String toJson(Object object) {
        String json;
        Gson gson = new  Gson();
        // A null object is written as the JSON literal "null" rather than returned as null.
        if (object == null) {
            return gson.toJson(JsonNull.INSTANCE);
        }
        try {
            json = gson.toJson(object);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

}
