// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
  static final EntityType<ExperienceOrb> TYPE = EntityType.Builder.<ExperienceOrb>m_20704_(null, MobCategory.MISC).m_20712_("experience_orb");
  /**
   * The value is dropped; the game's orb keeps it.
   */
  public ExperienceOrb(Level level, double x, double y, double z, int value) { super(TYPE, level); m_6034_(x, y, z); }
}
