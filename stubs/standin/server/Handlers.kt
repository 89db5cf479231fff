/*
 * STAND-IN game server (see GameServer.kt): registers every event handler.
 */
package standin.server

object Handlers {
    fun registerAll() {
        AccountHandlers.register()
        LobbyHandlers.register()
        MoneyHandlers.register()
        ZoneHandlers.register()
        // The table rounds (Rummy_*, PoolRummy_*, DealRummy_*) live in standin.server.tables.
        try {
            val tables = Class.forName("standin.server.tables.TableHandlers")
            tables.getMethod("register").invoke(tables.getField("INSTANCE").get(null))
        } catch (e: ClassNotFoundException) {
            println("[stand-in server] no table handlers")
        } catch (e: ReflectiveOperationException) {
            System.err.println("[stand-in server] table handlers failed to register: ${(e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e}")
        }
    }
}
