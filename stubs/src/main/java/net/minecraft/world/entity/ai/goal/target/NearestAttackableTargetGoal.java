// Game stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
  Mob mob;
  Class<T> targetType;
  int randomInterval;
  LivingEntity target;
  /**
   * mustSee, mustReach and selector are ignored in this stub, while the game's goal uses them to
   * filter candidates.
   */
  public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
    this.mob = mob;
    this.targetType = targetType;
    this.randomInterval = randomInterval;
    m_7021_(EnumSet.of(Flag.TARGET));
  }
  public boolean m_8036_() {
    target = mob.m_217043_().m_188503_(randomInterval) != 0 ? null : mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82400_(mob.m_21133_(Attributes.f_22277_)))
        .stream().filter(this::canTarget).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
    return target != null;
  }
  public boolean m_8045_() { return mob.m_5448_() != null && canTarget(mob.m_5448_()); }
  public void m_8056_() { mob.m_6710_(target); }
  public void m_8041_() { mob.m_6710_(null); }
  boolean canTarget(LivingEntity e) { return e.m_6084_() && EntitySelector.f_20406_.test(e) && mob.m_20270_(e) <= mob.m_21133_(Attributes.f_22277_); }
}
