/*
 * Serializable wrapper around a single url string.
 */
package com.work.onlineschool.bean;

import java.io.Serializable;

public class UrlBean implements Serializable {

    public String url;
}
