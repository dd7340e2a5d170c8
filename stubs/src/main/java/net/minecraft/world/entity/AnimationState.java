// Game stand-in.
package net.minecraft.world.entity;

public class AnimationState {
  boolean started;
  /**
   * The tick count is ignored; the game keeps it as the start time.
   */
  public void m_216977_(int tickCount) { started = true; }
  public void m_216973_() { started = false; }
  public boolean m_216984_() { return started; }
}
