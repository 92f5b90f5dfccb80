package com.work.onlineschool.server;

import java.util.Map;

/**
 * The endpoints of one area of the app (login, home, my school ...), put into the route table
 * under their paths (without the leading slash, as the app's service declares them).
 */
public interface Area {
    void register(Map<String, Endpoint> routes);
}
