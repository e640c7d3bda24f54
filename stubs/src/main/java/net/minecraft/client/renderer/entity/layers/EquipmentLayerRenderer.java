// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.*;

public class EquipmentLayerRenderer {
  private final EquipmentAssetManager equipmentAssets;

  public EquipmentLayerRenderer(EquipmentAssetManager equipmentAssets, PalettedTextureManager textures) {
    this.equipmentAssets = equipmentAssets;
  }

  public <S> void renderLayers(EquipmentClientInfo.LayerType layerType, ResourceKey<EquipmentAsset> asset,
      Model<? super S> model, S state, ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector,
      int lightCoords, int outlineColor) {
    // Each layer records only the model and pose here; Minecraft also applies textures, dye
    // colours, trims and glint.
    for (var layer : equipmentAssets.get(asset).getLayers(layerType)) {
      collector.submit(SubmitNodeCollector.Kind.ARMOUR_LAYER, model, poseStack);
    }
  }
}
