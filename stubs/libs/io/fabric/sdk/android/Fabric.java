// Stand-in for Fabric: keeps the kits it is started with, so each can be looked up by its class.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Fabric {

    private static final Map<Class<?>, Kit> sKits = new HashMap<>();

    public static synchronized Fabric with(Context context, Kit... kits) {
        // Each call here replaces the kits, whereas Fabric keeps those of its first call and
        // ignores later ones.
        sKits.clear();
        for (Kit kit : kits) {
            sKits.put(kit.getClass(), kit);
        }
        return new Fabric();
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        return type.cast(sKits.get(type));
    }
}
