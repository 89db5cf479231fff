// Stand-in for Cashfree's UPI intent checkout options (com.cashfree.pg, a payment gateway SDK).
package com.cashfree.pg.ui.api.upi.intent;

import java.util.List;

public class CFUPIIntentCheckout {
    public enum CFUPIApps { BHIM, PAYTM, PHONEPE, AMAZON_PAY, CRED, GOOGLE_PAY, ICICI_IMOBILE }

    private CFUPIIntentCheckout() {
    }

    public static class CFUPIIntentBuilder {
        private List<String> packageNames;
        private List<CFUPIApps> order;

        public CFUPIIntentBuilder setOrderUsingPackageName(List<String> packageNames) {
            this.packageNames = packageNames;
            return this;
        }

        public CFUPIIntentBuilder setOrder(List<CFUPIApps> order) {
            this.order = order;
            return this;
        }

        /**
         * The app order is dropped; the real SDK lists UPI apps in it.
         */
        public CFUPIIntentCheckout build() {
            return new CFUPIIntentCheckout();
        }
    }
}
