// Stand-in for Forge 47's ForgeGui.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
