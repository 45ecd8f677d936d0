package com.obdanor.tw.app.android.json.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

/**
 * Gson wrapper. With {@link #EXPOSE_STRATEGY_SERIALIZE}, a field marked
 * {@code @Expose(serialize = false)} is left out when serializing; every other field is written.
 */
public class GsonUtils {
    public static final int EXPOSE_STRATEGY_NONE = 0;
    public static final int EXPOSE_STRATEGY_SERIALIZE = 1;

    private final Gson gson;

    private GsonUtils(Gson gson) {
        this.gson = gson;
    }

    /**
     * @param dateFormat the pattern of dates, or null for Gson's default
     */
    public static GsonUtils genGsonUtils(int exposeStrategy, String dateFormat) {
        GsonBuilder builder = new GsonBuilder();
        if (exposeStrategy == EXPOSE_STRATEGY_SERIALIZE) {
            builder.addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    Expose expose = f.getAnnotation(Expose.class);
                    return expose != null && !expose.serialize();
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            });
        }
        if (dateFormat != null) {
            builder.setDateFormat(dateFormat);
        }
        return new GsonUtils(builder.create());
    }

    public String toJsonString(Object obj) {
        return gson.toJson(obj);
    }
}
