// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.*;

public final class HumanoidArmorLayer {
  public static boolean shouldRender(ItemStack stack, EquipmentSlot slot) {
    Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
    return equippable != null && equippable.assetId().isPresent() && equippable.slot() == slot;
  }
}
