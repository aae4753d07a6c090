/*
 * Stand-in for the Irdeto secure SDK's (ISF) exception: an error code and a message.
 */
package com.irdeto.securesdk;

public class ISFException extends Exception {

    private final int errorCode;

    public ISFException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
