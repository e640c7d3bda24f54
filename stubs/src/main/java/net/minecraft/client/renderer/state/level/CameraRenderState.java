// Stand-in for Minecraft.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {}
