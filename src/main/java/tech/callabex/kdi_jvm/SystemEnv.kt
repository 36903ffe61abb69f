/*
 * Reads environment variables; Impl returns System.getenv's value, null when unset.
 */
package tech.callabex.kdi_jvm

interface SystemEnv {
    operator fun get(key: String): String?

    object Impl : SystemEnv {
        override fun get(key: String): String? = System.getenv(key)
    }
}
