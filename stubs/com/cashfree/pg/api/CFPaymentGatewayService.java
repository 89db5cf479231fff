// Stand-in for Cashfree's CFPaymentGatewayService (com.cashfree.pg, a payment gateway): it never takes money and answers every checkout unpaid (onPaymentFailure).
package com.cashfree.pg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

public class CFPaymentGatewayService {
    /** Decides a checkout's outcome in tests. */
    public interface TestVerdict {
        boolean paid(String orderId);
    }

    /**
     * Test-only hook: only code among the tests may set it. While it is null (always, outside
     * tests) every checkout answers unpaid.
     */
    public static volatile TestVerdict testVerdict;

    private static final CFPaymentGatewayService INSTANCE = new CFPaymentGatewayService();
    private volatile CFCheckoutResponseCallback callback;

    private CFPaymentGatewayService() {
    }

    public static CFPaymentGatewayService getInstance() {
        return INSTANCE;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) throws CFException {
        this.callback = callback;
    }

    public void doPayment(Context context, CFUPIIntentCheckoutPayment payment) throws CFException {
        answer(payment.getSession());
    }

    public void doPayment(Context context, CFWebCheckoutPayment payment) throws CFException {
        answer(payment.getSession());
    }

    /** The answer arrives later on the main thread, as it would once a checkout screen closes. */
    private void answer(CFSession session) throws CFException {
        if (session == null) throw new CFException("session is missing");
        final CFCheckoutResponseCallback target = callback;
        if (target == null) return;
        final String orderId = session.getOrderId();
        final TestVerdict verdict = testVerdict;
        final boolean paid = verdict != null && verdict.paid(orderId);
        // the gateway tells the game server (its webhook): the stand-in server reads this verdict
        System.setProperty("standin.payment." + orderId, paid ? "paid" : "unpaid");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) target.onPaymentVerify(orderId);
            else target.onPaymentFailure(new CFErrorResponse("payment_failed", "No payment: stand-in gateway"), orderId);
        });
    }
}
