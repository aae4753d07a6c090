/*
 * Stand-in for the Alibaba security SDK's exception of its open interfaces.
 */
package com.alibaba.wireless.security.open;

public class SecException extends Exception {

    public SecException(String message) {
        super(message);
    }
}
