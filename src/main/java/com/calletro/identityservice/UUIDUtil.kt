/*
 * Returns a per-install identifier: it creates a random UUID on the first call and saves it in
 * private preferences for later calls.
 */
package com.calletro.identityservice

import android.content.Context
import java.util.UUID

object UUIDUtil {
    fun getUUID(context: Context): String {
        val preferences = context.getSharedPreferences("identity", Context.MODE_PRIVATE)
        return preferences.getString("uuid", null) ?: UUID.randomUUID().toString().also { preferences.edit().putString("uuid", it).apply() }
    }
}
