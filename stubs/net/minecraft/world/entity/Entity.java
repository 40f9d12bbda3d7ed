// Stand-in for Minecraft 1.20.1's Entity: its position.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public Vec3 position;

    public Vec3 m_20182_() { return position; }
}
