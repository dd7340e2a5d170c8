// Game stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
  public final boolean f_46443_;
  protected final List<Entity> entities = new ArrayList<>();
  Map<BlockPos, BlockState> blocks = new HashMap<>();
  protected Level(boolean isClientSide) { f_46443_ = isClientSide; }
  public boolean m_5776_() { return f_46443_; }
  public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
  public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {}
  public boolean m_7967_(Entity entity) { entities.forEach(other -> track(entity, other, true)); return entities.add(entity); }
  public void m_7605_(Entity entity, byte event) {}
  public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
    return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().m_82381_(box)).map(type::cast).toList();
  }
  public BlockState m_8055_(BlockPos pos) { return blocks.get(pos); }
  public boolean m_46597_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
  /**
   * Every stored block counts as a full unit cube whatever its state, unlike the game, which tests
   * real collision shapes.
   */
  public boolean noCollision(AABB box) {
    return blocks.keySet().stream().noneMatch(p -> box.m_82381_(new AABB(p.x(), p.y(), p.z(), p.x() + 1, p.y() + 1, p.z() + 1)));
  }
  protected void track(Entity a, Entity b, boolean start) { seenBy(a, b, start); seenBy(b, a, start); }
  static void seenBy(Entity entity, Entity viewer, boolean start) {
    if (!(viewer instanceof ServerPlayer player)) return;
    if (start) entity.m_6457_(player);
    else entity.m_6452_(player);
  }
}
