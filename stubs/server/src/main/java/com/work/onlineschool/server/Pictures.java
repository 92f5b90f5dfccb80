package com.work.onlineschool.server;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Pictures uploaded to the stand-in (headPic/savePic), kept in memory under a name and served back
 * at PATH + name; and the seed's own pictures (a course's group code), served at the same path.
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

    /** An uploaded picture, else one the seed names (under pics/ beside this class), else null. */
    static synchronized byte[] read(String path) {
        byte[] kept = KEPT.get(path.substring(PATH.length()));
        if (kept != null) {
            return kept;
        }
        try (InputStream in = Pictures.class.getResourceAsStream(path)) {
            return in == null ? null : StandInServer.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }
}
