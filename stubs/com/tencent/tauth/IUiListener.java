/*
 * Stand-in for the listener type of Tencent's QQ Connect open SDK (not served by any package
 * registry): a type only, as QqListenerHolder keeps it.
 */
package com.tencent.tauth;

public interface IUiListener {
}
