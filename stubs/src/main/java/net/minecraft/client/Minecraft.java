// Stand-in for Minecraft.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Minecraft {
  private static Minecraft instance;
  private final MinecraftServer server;
  public Level level;
  public Player player;
  public HitResult hitResult;
  public Screen screen;
  public final Options options = new Options();
  public final Hud gui = new Hud();
  public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
  public final MouseHandler mouseHandler = new MouseHandler(this);
  public boolean windowActive = true;
  private final ItemModelResolver itemModelResolver = new ItemModelResolver();
  private final ModelManager modelManager = new ModelManager();
  private final EntityModelSet entityModels = new EntityModelSet();
  private final PalettedTextureManager palettedTextureManager = new PalettedTextureManager();
  private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
  private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

  private Minecraft(MinecraftServer server, Player player) {
    this.server = server;
    this.level = server.overworld();
    this.player = player;
  }

  public static Minecraft start(MinecraftServer server, Player player) { return instance = new Minecraft(server, player); }
  public static Minecraft getInstance() { return instance; }
  public MinecraftServer getSingleplayerServer() { return server; }
  public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
  public ModelManager getModelManager() { return modelManager; }
  public EntityModelSet getEntityModels() { return entityModels; }
  public PalettedTextureManager getPalettedTextureManager() { return palettedTextureManager; }
  public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
  public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }

  public void setScreen(Screen screen) {
    if (this.screen != null) { this.screen.removed(); }
    // A null screen stays null even without a level; Minecraft would open the title screen.
    this.screen = screen;
    // Screens always get 320 by 240 here; Minecraft passes the window's scaled size.
    if (screen != null) { screen.init(320, 240); }
  }

  public boolean isWindowActive() { return windowActive; }

  public void disconnect() {
    ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, this);
    level = null;
  }

  /**
   * Fires only the end-of-tick event, with no game logic, unlike Minecraft's tick.
   */
  public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
