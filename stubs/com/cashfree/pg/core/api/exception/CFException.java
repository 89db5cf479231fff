// Stand-in for Cashfree's CFException (com.cashfree.pg, a payment gateway SDK).
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {
    public CFException(String message) {
        super(message);
    }
}
