// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;

public final class ServerLifecycleEvents {
    public static final Event<ServerStopped> SERVER_STOPPED =
            new Event<>(ls -> s -> ls.forEach(x -> x.onServerStopped(s)));

    private ServerLifecycleEvents() {}

    public interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }
}
