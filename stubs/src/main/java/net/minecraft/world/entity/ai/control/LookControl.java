// Game stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
  Mob mob;
  public LookControl(Mob mob) { this.mob = mob; }
  public void m_148051_(Entity entity) { mob.setYRot((float) Math.toDegrees(Math.atan2(entity.m_20189_() - mob.m_20189_(), entity.m_20185_() - mob.m_20185_())) - 90.0F); }
  /**
   * maxYRotSpeed and maxXRot are ignored, so the mob turns in one step, where the game's
   * LookControl turns gradually.
   */
  public void m_24960_(Entity entity, float maxYRotSpeed, float maxXRot) { m_148051_(entity); }
}
