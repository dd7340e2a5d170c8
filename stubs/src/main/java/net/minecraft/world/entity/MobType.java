// Game stand-in.
package net.minecraft.world.entity;

public class MobType {
  public static final MobType UNDEFINED = new MobType();
  public static final MobType f_21642_ = new MobType();
}
