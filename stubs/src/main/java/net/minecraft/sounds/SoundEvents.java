// Game stand-in.
package net.minecraft.sounds;

public class SoundEvents {
  public static final SoundEvent f_12435_ = new SoundEvent();
}
