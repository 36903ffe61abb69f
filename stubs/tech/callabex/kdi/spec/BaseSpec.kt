// Stand-in for the DI core's BaseSpec: a scope's id and its instances by type.
package tech.callabex.kdi.spec

class BaseSpec(val id: String, val instances: Map<Any, Any>) {
    inline fun <reified T : Any> get() = instances[T::class] as T

    interface Delegate {
        val scopeSpec: BaseSpec
    }
}
