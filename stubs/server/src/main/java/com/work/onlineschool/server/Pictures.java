package com.work.onlineschool.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Pictures uploaded to the stand-in (headPic/savePic), kept in memory under a name and served back
 * at PATH + name.
 */
final class Pictures {
    static final String PATH = "pics/";
    private static final Map<String, byte[]> KEPT = new HashMap<>();

    private Pictures() {
    }

    static synchronized String keep(byte[] picture) {
        String name = (KEPT.size() + 1) + ".png";
        KEPT.put(name, picture);
        return name;
    }

    static synchronized byte[] read(String path) {
        return KEPT.get(path.substring(PATH.length()));
    }
}
