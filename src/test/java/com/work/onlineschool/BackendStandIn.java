package com.work.onlineschool;

import com.work.onlineschool.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import unnamed.OnlineSchoolApi;

/**
 * Tests against the backend stand-in: it runs on a free loopback port for the test class, the
 * onlineschool.baseUrl setting points the app at it, and each test gets a new client.
 */
public abstract class BackendStandIn {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("onlineschool.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void newClient() {
        // getInstance builds a new client, reading the base URL, once the field is cleared
        OnlineSchoolApi.instance = null;
    }
}
