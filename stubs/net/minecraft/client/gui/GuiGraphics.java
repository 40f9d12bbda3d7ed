// Stand-in for Minecraft 1.20.1's GuiGraphics: prints one line a draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uw, int vh, int tw, int th) {
        // Throws on a missing texture file, unlike Minecraft, which draws its missing-texture
        // pattern instead.
        if (getClass().getResource("/assets/" + tex.namespace + "/" + tex.path) == null) {
            throw new IllegalStateException("missing texture " + tex);
        }
        System.out.println("blit " + tex + " " + x + "," + y + " " + w + "x" + h + " alpha=" + RenderSystem.shaderAlpha);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.println("drawString \"" + text + "\" " + x + "," + y);
        return x + font.m_92895_(text);
    }
}
