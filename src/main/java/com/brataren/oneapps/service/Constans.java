/*
 * Holds three public static URL constants for web pages on one host, read directly by other code.
 */
package com.brataren.oneapps.service;

public class Constans {
    public final static String xiyi1 = "http://203.0.113.7:8888/softwareservice.html";
    public final static String xiyi2 = "http://203.0.113.7:8888/privacy.html";
    public final static String xiyi3 = "http://203.0.113.7:8888/registration.html";
}
