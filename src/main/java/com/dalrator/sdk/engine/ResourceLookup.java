package com.dalrator.sdk.engine;

/**
 * Resource lookup by name: getResId("R.layout.x") is the id of that resource in this build's R.
 */
public class ResourceLookup {

    /** Returns the id of "R.<type>.<name>", or 0 when this build has no such resource. */
    public static int getResId(String name) {
        String[] parts = name.split("\\.");
        try {
            return Class.forName("com.dalrator.sdk.R$" + parts[1]).getField(parts[2]).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
