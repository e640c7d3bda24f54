// Stand-in for Minecraft.
package com.mojang.math;

import org.joml.*;

public record Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
  public static Transformation identity() {
    return new Transformation(new Vector3f(), new Quaternionf(), new Vector3f(1, 1, 1), new Quaternionf());
  }

  public Matrix4f getMatrix() {
    return new Matrix4f().translation(translation).rotate(leftRotation).scale(scale).rotate(rightRotation);
  }
}
