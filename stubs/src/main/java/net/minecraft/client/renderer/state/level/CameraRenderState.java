// Stand-in for Minecraft's CameraRenderState: the camera handed to renderers.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
