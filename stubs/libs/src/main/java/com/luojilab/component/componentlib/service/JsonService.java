/*
 * Stand-in for the JIMU component router's JsonService (not served here): JSON for router parameters that are
 * objects. The single implementation hands on to Gson.
 */
package com.luojilab.component.componentlib.service;

import com.google.gson.Gson;

public interface JsonService {
    <T> T parseObject(String text, Class<T> clazz);

    String toJsonString(Object instance);

    final class Factory {
        private static volatile JsonService instance;

        private Factory() {
        }

        public static JsonService getSingletonImpl() {
            if (instance == null) {
                synchronized (Factory.class) {
                    if (instance == null) {
                        instance = new GsonJsonService();
                    }
                }
            }
            return instance;
        }
    }

    final class GsonJsonService implements JsonService {
        private final Gson gson = new Gson();

        @Override
        public <T> T parseObject(String text, Class<T> clazz) {
            return gson.fromJson(text, clazz);
        }

        @Override
        public String toJsonString(Object instance) {
            return gson.toJson(instance);
        }
    }
}
