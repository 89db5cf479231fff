// Stand-in for ShipBook's Log (io.shipbook.shipbooksdk, a cloud logging service): it forwards to android.util.Log.
package io.shipbook.shipbooksdk

class Log {
    companion object {
        @JvmStatic
        fun e(tag: String?, msg: String?) {
            android.util.Log.e(tag, msg ?: "null")
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            android.util.Log.i(tag, msg ?: "null")
        }
    }
}
