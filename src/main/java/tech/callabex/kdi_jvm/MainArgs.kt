/*
 * Wraps command-line arguments; indexing past the end throws ArrayIndexOutOfBoundsException.
 */
package tech.callabex.kdi_jvm

class MainArgs(
    val args: Array<String>,
) {
    operator fun get(index: Int): String = args[index]
}
