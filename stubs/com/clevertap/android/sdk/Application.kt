// Stand-in for CleverTap's Application base class (com.clevertap.android.sdk, an engagement/analytics service): a plain Application.
package com.clevertap.android.sdk

open class Application : android.app.Application()
