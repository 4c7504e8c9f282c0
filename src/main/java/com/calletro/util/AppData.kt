/*
 * Loads /calletro.properties from the classpath once, on first access, and looks up keys,
 * returning null for missing keys.
 */
package com.calletro.util

import java.util.Properties

object AppData {
    private val properties = Properties()

    init {
        properties.load(javaClass.getResourceAsStream("/calletro.properties"))
    }

    fun getProperty(key: String) = properties.getProperty(key)

    fun getCrossDomainAccountId() = getProperty("crossDomainAccountId")
}
