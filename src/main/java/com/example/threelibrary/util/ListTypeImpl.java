package com.example.threelibrary.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;clazz&gt;, handed to Gson so a JSON array comes back as a list of clazz
 * objects (TrStatic.convertSuperBeanList).
 */
public class ListTypeImpl implements ParameterizedType {
    private final Class clazz;

    public ListTypeImpl(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{clazz};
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
