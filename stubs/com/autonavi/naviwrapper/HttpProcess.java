/*
 * Stand-in for the host navigation wrapper's HTTP processor; the app only creates it.
 */
package com.autonavi.naviwrapper;

public class HttpProcess {
}
