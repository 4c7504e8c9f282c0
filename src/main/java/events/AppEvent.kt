/*
 * Builds an event as an insertion-ordered map of named string fields through a chaining builder.
 */
package events

import kotlin.properties.ReadOnlyProperty

class AppEvent(val fields: Map<String, String?>) {
    class Builder {
        private val fields = LinkedHashMap<String, String?>()

        /**
         * Each delegated property yields a setter keyed by its own property name, so
         * name("app_presented") stores fields["name"] and returns the builder. Calling a setter
         * again overwrites the earlier value.
         */
        private val field = ReadOnlyProperty<Builder, (String?) -> Builder> { _, setter -> { value -> apply { fields[setter.name] = value } } }

        val name by field
        val uuid by field
        val timestamp by field
        val crossDomainAccountId by field
        val zappVersionId by field
        val appFamilyId by field
        val packageName by field
        val appVersion by field
        val zappSdkVersion by field
        val platform by field
        val deviceModel by field
        val os by field
        val osVersion by field
        val deviceId by field

        fun build() = AppEvent(fields)
    }
}
