// Stand-in for the DI core's Kdi: builds a BaseSpec from instances kept by type.
package tech.callabex.kdi.data_structure

import tech.callabex.kdi.spec.BaseSpec

object Kdi {
    fun scopeSpec(id: String) = Builder(id)

    class Builder(private val id: String) {
        val instances = mutableMapOf<Any, Any>()

        fun noBootstrapper() = this

        fun module(block: Builder.() -> Unit) = apply(block)

        inline fun <reified T : Any> instance(value: T) { instances[T::class] = value }

        fun build() = BaseSpec(id, instances)
    }
}
