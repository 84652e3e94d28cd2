/*
 * Converts between JSON text and Java objects with Gson, creating a new Gson on every call. Lists
 * are read either through a List type built at runtime by ListParameterizedType, which tells Gson
 * the element class, or by parsing a JSON array and converting each element on its own.
 */
package com.finance.oneaset;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    public static <T> T fromJson(Class<T> tClass, String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, tClass);
    }

    /**
     * The raw Class is unchecked, so element objects are built as clz whatever T the caller
     * expects.
     */
    public static <T> List<T> fromJsonList(String json, Class clz) {
        Type type = new ListParameterizedType(clz);
        return new Gson().fromJson(json, type);
    }

    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        JsonParser parser = new JsonParser();
        // getAsJsonArray throws if the top-level JSON is not an array.
        JsonArray array = parser.parse(json).getAsJsonArray();
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement elem : array) {
            list.add(gson.fromJson(elem, clazz));
        }
        return list;
    }

    /**
     * Describes List of clz to Gson; the owner type is null because List is a top-level interface.
     */
    private static class ListParameterizedType implements ParameterizedType {
        Class clz;

        public ListParameterizedType(Class clz) {
            this.clz = clz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
