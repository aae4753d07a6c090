/*
 * Stand-in for the host SDK's marker of a request entity: a class whose fields are the request's
 * parameters (see URLBuilder.build).
 */
package com.autonavi.sdk.http.app.builder;

public interface ParamEntity {
}
