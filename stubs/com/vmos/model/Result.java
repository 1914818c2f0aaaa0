// Stand-in for the VMOS SDK's result of an engine call (the VMOS SDK is not served).
package com.vmos.model;

public class Result {
    private final boolean succeed;
    private final String message;

    public Result(boolean succeed, String message) {
        this.succeed = succeed;
        this.message = message;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getMessage() {
        return message;
    }
}
