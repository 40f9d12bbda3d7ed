// Stand-in for Minecraft 1.20.1's LocalPlayer.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.Entity {}
