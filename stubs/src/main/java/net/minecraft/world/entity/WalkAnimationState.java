// Game stand-in.
package net.minecraft.world.entity;

public class WalkAnimationState {
  float speed;
  public void m_267566_(float speed, float factor) { this.speed += (speed - this.speed) * factor; }
  public float m_267731_() { return speed; }
}
