import tech.callabex.kdi.logging.Logger
import tech.callabex.kdi_jvm.*

/** Logs the args and HOME read back from the main scope. */
fun main(args: Array<String>) {
    val spec = MainScope(args).scopeSpec
    Log4j2Logger("example").log(Logger.Level.INFO) {
        "args: ${spec.get<MainArgs>().args.joinToString()}; HOME: ${spec.get<SystemEnv>()["HOME"]}"
    }
}
