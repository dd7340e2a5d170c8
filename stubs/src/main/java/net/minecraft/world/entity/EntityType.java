// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  EntityFactory<T> factory;
  float width = 0.6F, height = 1.8F;
  String name;
  EntityType(EntityFactory<T> factory) { this.factory = factory; }
  public T m_20615_(Level level) { return factory.create(this, level); }
  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }
  public static class Builder<T extends Entity> {
    EntityType<T> type;
    Builder(EntityType<T> type) { this.type = type; }
    /**
     * The category is dropped here; the game's type keeps it.
     */
    public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(new EntityType<>(factory)); }
    public Builder<T> m_20699_(float width, float height) { type.width = width; type.height = height; return this; }
    public EntityType<T> m_20712_(String name) { type.name = name; return type; }
  }
}
