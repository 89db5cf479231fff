// Stand-in for the Solsavik SDK's configuration (com.solsavik.sdk, an attribution/tracking service).
package com.solsavik.sdk

import android.content.Context

class SolsavikSDKConfig(val context: Context, val appToken: String, val environment: String)
