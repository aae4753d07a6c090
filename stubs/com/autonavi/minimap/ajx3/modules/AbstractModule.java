/*
 * Stand-in for the host JS engine's (AJX) base of native modules: a module is made with the
 * context of the engine that hosts it.
 */
package com.autonavi.minimap.ajx3.modules;

import unnamed.ModuleContext;

public abstract class AbstractModule {

    private final ModuleContext context;

    public AbstractModule(ModuleContext context) {
        this.context = context;
    }

    public ModuleContext getContext() {
        return context;
    }
}
