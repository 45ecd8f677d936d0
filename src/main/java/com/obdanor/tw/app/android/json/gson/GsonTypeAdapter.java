/*
 * Builds a JSON object by reflection, walking the object's class and then each superclass up to
 * Object. Static and transient fields, the fields listed in the runtime class's annotation, and
 * null values are skipped. The annotation is read only from the runtime class, so its lists apply
 * to inherited fields as well. Subclasses provide the concrete type to register with Gson.
 */
package com.obdanor.tw.app.android.json.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * Serializes an object field by field, honouring {@link OverwriteSuper} on its class: the fields
 * named in disableSerialize are left out, and each renameField[i] is written as renameTo[i].
 */
public abstract class GsonTypeAdapter<T> implements JsonSerializer<T> {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface OverwriteSuper {
        String[] disableSerialize() default {};

        String[] renameField() default {};

        String[] renameTo() default {};
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        OverwriteSuper overwrite = src.getClass().getAnnotation(OverwriteSuper.class);
        // With no annotation, both lists are empty, so every field keeps its name and none is left
        // out.
        List<String> disabled = overwrite == null ? List.of() : Arrays.asList(overwrite.disableSerialize());
        List<String> renamed = overwrite == null ? List.of() : Arrays.asList(overwrite.renameField());
        JsonObject json = new JsonObject();
        // Subclass fields are visited first. With the has-check below, a superclass field of the
        // same output name is dropped in favour of the subclass's field.
        for (Class<?> cls = src.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || disabled.contains(field.getName())) {
                    continue;
                }
                int r = renamed.indexOf(field.getName());
                // Names match by position: renameField {"a","b"} with renameTo {"x","y"} writes b
                // as y. renameTo therefore needs an entry at every index that renameField uses.
                String name = r >= 0 ? overwrite.renameTo()[r] : field.getName();
                try {
                    field.setAccessible(true);
                    Object value = field.get(src);
                    if (value != null && !json.has(name)) {
                        // Each value goes back through the context, so nested objects use whatever
                        // adapters the Gson instance has.
                        json.add(name, context.serialize(value));
                    }
                } catch (IllegalAccessException e) {
                    // Wrapped in an unchecked exception because serialize cannot throw checked
                    // ones.
                    throw new IllegalStateException(e);
                }
            }
        }
        return json;
    }
}
