/*
 * Builds the "main" scope without a bootstrapper, registering the arguments as MainArgs and
 * SystemEnv.Impl as SystemEnv.
 */
package tech.callabex.kdi_jvm

import tech.callabex.kdi.data_structure.Kdi
import tech.callabex.kdi.spec.BaseSpec

class MainScope(private val args: Array<String>) : BaseSpec.Delegate {

    override val scopeSpec: BaseSpec = Kdi.scopeSpec(scopeId)
        .noBootstrapper()
        .module {
            instance(MainArgs(args))
            instance<SystemEnv>(SystemEnv.Impl)
        }
        .build()

    companion object {
        const val scopeId = "main"
    }
}
