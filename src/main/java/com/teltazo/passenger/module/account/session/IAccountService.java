/*
 * Defines the account session provider that other modules look up through the router.
 */
package com.teltazo.passenger.module.account.session;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAccountService extends IProvider {

    void setUserId(long userId);

    boolean isLoggedIn();

    void logout();

    void clearSession();

    long getUserId();
}
