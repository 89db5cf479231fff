// Stand-in for Cashfree's CFErrorResponse (com.cashfree.pg, a payment gateway SDK): why a checkout was not paid.
package com.cashfree.pg.core.api.utils;

public class CFErrorResponse {
    private final String code;
    private final String message;

    public CFErrorResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "CFErrorResponse{code=" + code + ", message=" + message + "}";
    }
}
