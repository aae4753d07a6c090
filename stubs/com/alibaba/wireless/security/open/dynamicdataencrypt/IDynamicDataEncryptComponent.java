/*
 * Stand-in for the Alibaba security SDK's dynamic-data encryption component; the app only keeps
 * it.
 */
package com.alibaba.wireless.security.open.dynamicdataencrypt;

public interface IDynamicDataEncryptComponent {
}
