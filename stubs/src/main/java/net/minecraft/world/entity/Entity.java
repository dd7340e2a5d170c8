// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Entity {
  protected final SynchedEntityData f_19804_ = new SynchedEntityData();
  protected final RandomSource f_19796_ = RandomSource.m_216327_();
  public int f_19797_, f_19802_;
  public double f_19854_, f_19855_, f_19856_;
  public boolean f_19862_;
  EntityType<?> type;
  Level level;
  double x, y, z;
  Vec3 delta = Vec3.f_82478_;
  float yRot;
  boolean onGround;
  Pose pose = Pose.STANDING;
  Component customName;
  RemovalReason removalReason;
  public enum RemovalReason { KILLED }
  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
  protected void m_8097_() {}
  public void m_8119_() {}
  public Level m_9236_() { return level; }
  public Component m_5446_() { return customName != null ? customName : Component.m_237113_(type.name); }
  public boolean m_8077_() { return customName != null; }
  public void m_6593_(Component name) { customName = name; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  /**
   * Scale is ignored and the plain coordinate is returned, here and in m_20262_; the game adds a
   * random offset scaled by width.
   */
  public double m_20208_(double scale) { return x; }
  public double m_20187_() { return y; }
  public double m_20262_(double scale) { return z; }
  public Vec3 m_20184_() { return delta; }
  public void m_20256_(Vec3 delta) { this.delta = delta; }
  public void m_20334_(double x, double y, double z) { delta = new Vec3(x, y, z); }
  public void m_5997_(double x, double y, double z) { delta = delta.m_82549_(new Vec3(x, y, z)); }
  /**
   * Only the other entity's velocity changes here; the game pushes both entities apart.
   */
  public void m_7334_(Entity other) { other.m_20256_(other.delta.m_82549_(new Vec3(other.x - x, 0, other.z - z).m_82541_().m_82490_(0.05))); }
  public float m_146908_() { return yRot; }
  public void setYRot(float yRot) { this.yRot = yRot; }
  public float getBbWidth() { return type.width; }
  public boolean m_20096_() { return onGround; }
  public BlockState m_20075_() { return level.m_8055_(m_20183_().m_7495_()); }
  public AABB m_20191_() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
  public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
  public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }
  public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
  public boolean m_7307_(Entity other) { return false; }
  public boolean m_6084_() { return removalReason == null; }
  public boolean m_5833_() { return false; }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public DamageSources m_269291_() { return new DamageSources(); }
  public void m_5993_(Entity killed, int score, DamageSource source) {}
  public boolean m_214076_(ServerLevel level, LivingEntity killed) { return true; }
  public void m_146850_(GameEvent event) {}
  public void m_5496_(SoundEvent sound, float volume, float pitch) {}
  public void m_20124_(Pose pose) { this.pose = pose; }
  public Pose m_20089_() { return pose; }
  public boolean m_213877_() { return removalReason != null; }
  public void m_142687_(RemovalReason reason) { removalReason = reason; }
  public void m_6457_(ServerPlayer player) {}
  public void m_6452_(ServerPlayer player) {}
  public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
  protected void m_7355_(BlockPos pos, BlockState state) {}
  protected void move() {
    AABB box = m_20191_();
    // Any sideways collision stops both x and z here, and y never goes below 0; the game slides
    // along walls and has no such floor.
    f_19862_ = !level.noCollision(box.move(delta.f_82479_, 0, delta.f_82481_));
    double dx = f_19862_ ? 0 : delta.f_82479_, dz = f_19862_ ? 0 : delta.f_82481_;
    double dy = y + delta.f_82480_ < 0 ? -y : delta.f_82480_;
    if (!level.noCollision(box.move(dx, dy, dz))) dy = 0;
    onGround = dy != delta.f_82480_ && delta.f_82480_ < 0;
    m_6034_(x + dx, y + dy, z + dz);
    delta = new Vec3(dx, dy != delta.f_82480_ ? 0 : dy, dz);
  }
}
