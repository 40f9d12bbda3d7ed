// Stand-in for Blaze3D's RenderSystem: keeps the shader alpha.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static float shaderAlpha = 1;

    public static void setShaderColor(float r, float g, float b, float a) { shaderAlpha = a; }
}
