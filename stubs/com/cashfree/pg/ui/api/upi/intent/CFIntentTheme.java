// Stand-in for Cashfree's UPI intent theme (com.cashfree.pg, a payment gateway SDK).
package com.cashfree.pg.ui.api.upi.intent;

public class CFIntentTheme {
    private CFIntentTheme() {
    }

    public static class CFIntentThemeBuilder {
        private String primaryTextColor;
        private String backgroundColor;

        public CFIntentThemeBuilder setPrimaryTextColor(String color) {
            primaryTextColor = color;
            return this;
        }

        public CFIntentThemeBuilder setBackgroundColor(String color) {
            backgroundColor = color;
            return this;
        }

        /**
         * The colours are dropped here; the real theme keeps them.
         */
        public CFIntentTheme build() {
            return new CFIntentTheme();
        }
    }
}
