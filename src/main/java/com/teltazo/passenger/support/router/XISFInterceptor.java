/*
 * Router interceptor. Before each navigation continues, it resumes provisioning through
 * IsfSecurityUtils using the context stored in init.
 */
package com.teltazo.passenger.support.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import unnamed.IsfSecurityUtils;

@Interceptor(name = "ifs", priority = 0)
public class XISFInterceptor implements IInterceptor {

    private Context context;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Uses the context stored by init, so init must run before process.
        IsfSecurityUtils.resumeProvisioning(context);
        // The postcard always proceeds; this interceptor never interrupts a route.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
