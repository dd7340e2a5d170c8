// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
  protected Player f_20888_;
  protected int f_20889_, f_20897_;
  protected boolean f_20890_;
  public int f_20919_;
  public final WalkAnimationState f_267362_ = new WalkAnimationState();
  AttributeSupplier attributes;
  Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  float health;
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    attributes = DefaultAttributes.m_22297_(type);
    health = m_21233_();
  }
  public void m_8119_() {
    if (f_20889_ > 0) f_20889_--;
    if (f_19802_ > 0) f_19802_--;
    if (m_21224_()) m_6153_();
    else m_8107_();
  }
  public void m_8107_() {
    if (!m_9236_().f_46443_) m_6140_();
    move();
    Vec3 d = m_20184_();
    double friction = m_20096_() ? 0.546 : 0.91;
    m_20334_(d.f_82479_ * friction, ((f_19862_ && m_6147_() ? 0.2 : d.f_82480_) - 0.08) * 0.98, d.f_82481_ * friction);
    m_267651_(false);
  }
  protected void m_6140_() {}
  protected void m_6153_() {
    if (++f_20919_ >= 20 && !m_9236_().f_46443_) m_142687_(RemovalReason.KILLED);
  }
  public boolean m_6469_(DamageSource source, float amount) {
    // Every hit is refused here while f_19802_ exceeds 10; the game lets a larger hit through for
    // the difference.
    if (m_21224_() || f_19802_ > 10) return false;
    if (source.m_7639_() instanceof Player player) {
      f_20888_ = player;
      f_20889_ = 100;
    }
    f_19802_ = 20;
    m_21153_(health - amount);
    if (m_21224_()) m_6667_(source);
    return true;
  }
  /**
   * No LivingDeathEvent is posted here; Forge's version posts one first and returns if it is
   * cancelled.
   */
  public void m_6667_(DamageSource source) {
    if (f_20890_) return;
    f_20890_ = true;
    m_6668_(source);
    m_20124_(Pose.DYING);
  }
  protected void m_6668_(DamageSource source) {
    if (f_20889_ > 0) m_9236_().m_7967_(new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), 5));
  }
  public boolean m_6084_() { return super.m_6084_() && health > 0; }
  public boolean m_21224_() { return health <= 0; }
  public float m_21223_() { return health; }
  public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
  public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
  public LivingEntity m_21232_() { return f_20888_; }
  public boolean m_5803_() { return false; }
  public void m_5796_() {}
  public CombatTracker m_21231_() { return new CombatTracker(this); }
  protected void m_21268_(LivingEntity killer) {}
  public MobType m_6336_() { return MobType.UNDEFINED; }
  public void m_267651_(boolean includeHeight) {}
  public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
  public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
  public void m_6674_(InteractionHand hand) {}
  /**
   * A new instance replaces the held one here; the game merges them.
   */
  public boolean m_147207_(MobEffectInstance effect, Entity source) { effects.put(effect.m_19544_(), effect); return true; }
  public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
  public RandomSource m_217043_() { return f_19796_; }
  public boolean m_6147_() { return false; }
}
