// Game stand-in.
package net.minecraft.world.entity.ai.attributes;

public record AttributeInstance(double m_22135_) {}
