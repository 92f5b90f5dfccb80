package com.work.onlineschool.server;

import java.util.Map;

/**
 * One endpoint: the request's parameters (form body and query string) in, the reply out. The reply
 * is written as JSON by Gson, so it may be a JsonElement, a number or any object Gson serializes.
 */
public interface Endpoint {
    Object handle(Map<String, String> params);
}
