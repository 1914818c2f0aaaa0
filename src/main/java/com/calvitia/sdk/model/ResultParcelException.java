package com.calvitia.sdk.model;

/** A failed container operation, carrying the ResultParcel (code, message, data) that reports it. */
public class ResultParcelException extends Exception {
    private final ResultParcel result;

    public ResultParcelException(ResultParcel result) {
        super(result != null ? result.getMessage() : null);
        this.result = result;
    }

    public ResultParcel getResult() {
        return result;
    }
}
