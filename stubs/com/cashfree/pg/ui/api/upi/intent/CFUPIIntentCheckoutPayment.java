// Stand-in for Cashfree's UPI intent payment (com.cashfree.pg, a payment gateway SDK).
package com.cashfree.pg.ui.api.upi.intent;

import com.cashfree.pg.core.api.CFSession;

public class CFUPIIntentCheckoutPayment {
    private final CFSession session;

    private CFUPIIntentCheckoutPayment(CFSession session) {
        this.session = session;
    }

    public CFSession getSession() {
        return session;
    }

    public static class CFUPIIntentPaymentBuilder {
        private CFSession session;
        private CFUPIIntentCheckout checkout;
        private CFIntentTheme theme;

        public CFUPIIntentPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFUPIIntentPaymentBuilder setCfUPIIntentCheckout(CFUPIIntentCheckout checkout) {
            this.checkout = checkout;
            return this;
        }

        public CFUPIIntentPaymentBuilder setCfIntentTheme(CFIntentTheme theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Only the session is kept; the real payment also carries the checkout options and theme.
         */
        public CFUPIIntentCheckoutPayment build() {
            return new CFUPIIntentCheckoutPayment(session);
        }
    }
}
