// Stand-in for Minecraft's DeltaTracker: frame timing handed to the HUD.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() {
    };
}
