package com.game.rummy7777.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

/**
 * Checks if the specified permission is granted for this [AppCompatActivity].
 */
fun AppCompatActivity.checkSelfPermissionCompat(permission: String) =
    ActivityCompat.checkSelfPermission(this, permission)

/**
 * Determines whether a rationale should be shown for the specified permission in the [AppCompatActivity].
 */
fun AppCompatActivity.shouldShowRequestPermissionRationaleCompat(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

/**
 * Requests the specified permissions for the [AppCompatActivity].
 */
fun AppCompatActivity.requestPermissionsCompat(permissionsArray: Array<String>, requestCode: Int) {
    // The result arrives in the activity's permission result callback with this requestCode, which
    // callers must match.
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}
