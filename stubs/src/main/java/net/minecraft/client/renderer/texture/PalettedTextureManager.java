// Stand-in for Minecraft's PalettedTextureManager: the paletted textures of equipment trims.
package net.minecraft.client.renderer.texture;

public class PalettedTextureManager {
}
