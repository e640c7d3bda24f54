// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;

public interface ServerLifecycleEvents {
  Event<ServerStopped> SERVER_STOPPED = new Event<>(ls -> s -> ls.forEach(x -> x.onServerStopped(s)));

  interface ServerStopped {
    void onServerStopped(MinecraftServer server);
  }
}
