/*
 * Route-loss handler registered at /common/degrade. Its callbacks are empty, so a lost route
 * triggers no fallback action here.
 */
package com.teltazo.passenger.support.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

@Route(path = "/common/degrade")
public class XDegradeService implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
    }

    @Override
    public void init(Context context) {

    }
}
