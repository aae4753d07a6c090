/*
 * Stand-in for the receiver interface of Alibaba's ACCS push channel (com.taobao.accs, a vendor
 * SDK no registry serves). The channel itself is not here, so nothing calls into a receiver.
 */
package com.taobao.accs;

public interface IAppReceiver {
}
