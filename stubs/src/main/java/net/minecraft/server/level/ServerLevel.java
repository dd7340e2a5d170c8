// Game stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
  public ServerLevel(boolean isClientSide) { super(isClientSide); }
  /**
   * hasTimeLeft goes unused here; the game passes it on to chunk ticking.
   */
  public void m_8793_(BooleanSupplier hasTimeLeft) {
    for (Entity e : new ArrayList<>(entities)) {
      e.f_19854_ = e.m_20185_(); e.f_19855_ = e.m_20186_(); e.f_19856_ = e.m_20189_();
      e.f_19797_++;
      e.m_8119_();
    }
    List<Entity> removed = entities.stream().filter(Entity::m_213877_).toList();
    entities.removeAll(removed);
    removed.forEach(e -> entities.forEach(o -> track(e, o, false)));
  }
}
