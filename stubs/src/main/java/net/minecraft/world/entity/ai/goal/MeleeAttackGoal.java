// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
  protected final PathfinderMob f_25540_;
  double speedModifier;
  /**
   * followingTargetEvenIfNotSeen is ignored here; the game's goal uses it to decide whether to
   * keep chasing an unseen target.
   */
  public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
    f_25540_ = mob;
    this.speedModifier = speedModifier;
    m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
  }
  public boolean m_8036_() { return m_8045_(); }
  public boolean m_8045_() { LivingEntity target = f_25540_.m_5448_(); return target != null && target.m_6084_(); }
  public void m_8041_() { f_25540_.m_21561_(false); f_25540_.m_21573_().m_26573_(); }
  public void m_8037_() {
    LivingEntity target = f_25540_.m_5448_();
    f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
    f_25540_.m_21573_().m_5624_(target, speedModifier);
    m_6739_(target, f_25540_.m_20280_(target));
  }
  protected void m_6739_(LivingEntity target, double distanceSqr) {}
  protected double m_6639_(LivingEntity target) { double reach = f_25540_.getBbWidth() * 2.0F; return reach * reach + target.getBbWidth(); }
}
