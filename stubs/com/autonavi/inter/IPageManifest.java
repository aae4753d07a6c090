/*
 * Stand-in for the host map application's page manifest: the page class registered for an action.
 */
package com.autonavi.inter;

public interface IPageManifest {
    Class<?> getPage(String action);
}
