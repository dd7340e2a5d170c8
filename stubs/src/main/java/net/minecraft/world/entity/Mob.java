// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
  protected final GoalSelector f_21345_ = new GoalSelector();
  protected final GoalSelector f_21346_ = new GoalSelector();
  PathNavigation navigation = new PathNavigation(this);
  LookControl lookControl = new LookControl(this);
  LivingEntity target;
  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    if (!level.f_46443_) m_8099_();
  }
  protected void m_8099_() {}
  protected void m_6140_() {
    f_21346_.m_25373_();
    f_21345_.m_25373_();
    navigation.m_7638_();
  }
  public LivingEntity m_5448_() { return target; }
  public void m_6710_(LivingEntity target) { this.target = target; }
  public PathNavigation m_21573_() { return navigation; }
  public LookControl m_21563_() { return lookControl; }
  public void m_21561_(boolean aggressive) {}
  /**
   * Only this attribute's damage is dealt here; the game adds enchantment damage and knockback.
   */
  public boolean m_7327_(Entity target) { return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
  public boolean m_21691_() { return !navigation.m_26571_(); }
  public boolean m_6573_(Player player) { return true; }
  public boolean m_6785_(double distance) { return true; }
}
