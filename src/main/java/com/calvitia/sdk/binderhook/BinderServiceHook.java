package com.calvitia.sdk.binderhook;

import com.calvitia.sdk.hook.ServiceHook;

/**
 * Hook of a system binder interface; subclasses register their {@link MethodHook}s in
 * {@code onBindMethods}.
 */
public class BinderServiceHook extends ServiceHook {

    public BinderServiceHook(Object baseObject) {
        super(baseObject);
    }
}
