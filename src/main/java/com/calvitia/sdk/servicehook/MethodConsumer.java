package com.calvitia.sdk.servicehook;

/**
 * Takes the answer of a method hook that handles a call itself (see
 * {@link MethodHook#handleCall}).
 */
public class MethodConsumer {
    private Object result;

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
