// Stand-in for Cashfree's web checkout theme (com.cashfree.pg, a payment gateway SDK).
package com.cashfree.pg.core.api.webcheckout;

public class CFWebCheckoutTheme {
    private CFWebCheckoutTheme() {
    }

    public static class CFWebCheckoutThemeBuilder {
        private String navigationBarBackgroundColor;
        private String navigationBarTextColor;

        public CFWebCheckoutThemeBuilder setNavigationBarBackgroundColor(String color) {
            navigationBarBackgroundColor = color;
            return this;
        }

        public CFWebCheckoutThemeBuilder setNavigationBarTextColor(String color) {
            navigationBarTextColor = color;
            return this;
        }

        /**
         * The colours are dropped here; the real theme keeps them for checkout.
         */
        public CFWebCheckoutTheme build() {
            return new CFWebCheckoutTheme();
        }
    }
}
