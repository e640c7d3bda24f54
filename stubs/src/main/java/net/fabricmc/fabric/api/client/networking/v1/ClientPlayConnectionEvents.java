// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;

public interface ClientPlayConnectionEvents {
  Event<Disconnect> DISCONNECT = new Event<>(ls -> (h, c) -> ls.forEach(x -> x.onPlayDisconnect(h, c)));

  interface Disconnect {
    void onPlayDisconnect(ClientPacketListener handler, Minecraft client);
  }
}
