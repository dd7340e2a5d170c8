// Game stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public record CombatTracker(LivingEntity mob) {
  /**
   * A fixed "name died" text; the game builds translated death messages.
   */
  public Component m_19293_() { return Component.m_237113_(mob.m_5446_().getString() + " died"); }
  public void m_19296_() {}
}
