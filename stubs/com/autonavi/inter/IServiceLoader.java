/*
 * Stand-in for the host map application's service loader (the host program is not part of this
 * project): names the class that implements a service interface.
 */
package com.autonavi.inter;

public interface IServiceLoader {

    <T> Class<T> getService(Class<T> clazz);
}
