// Game stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/**
 * This stub steers straight toward a stored point in x and z with no pathfinding, unlike the
 * game's PathNavigation.
 */
public class PathNavigation {
  Mob mob;
  Vec3 spot;
  double speed;
  public PathNavigation(Mob mob) { this.mob = mob; }
  public boolean m_5624_(Entity entity, double speed) {
    spot = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    this.speed = speed;
    return true;
  }
  public boolean m_26536_(Path path, double speed) { return false; }
  public void m_26573_() { spot = null; }
  public boolean m_26571_() { return spot == null; }
  public void m_7638_() {
    if (spot == null) return;
    double dx = spot.f_82479_ - mob.m_20185_(), dz = spot.f_82481_ - mob.m_20189_();
    if (Mth.m_184648_(dx, 0, dz) < 1.0) spot = null;
    else mob.m_20256_(mob.m_20184_().m_82549_(new Vec3(dx, 0, dz).m_82541_().m_82490_(speed * mob.m_21133_(Attributes.f_22279_))));
  }
}
