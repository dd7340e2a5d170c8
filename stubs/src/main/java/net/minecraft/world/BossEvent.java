// Game stand-in.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public class BossEvent {
  Component name;
  float progress = 1.0F;
  public enum BossBarColor { BLUE }
  public enum BossBarOverlay { PROGRESS }
  public void m_142711_(float progress) { this.progress = progress; }
  public float m_142717_() { return progress; }
  public void m_6456_(Component name) { this.name = name; }
  public Component m_18861_() { return name; }
  /**
   * The flag is dropped; the game stores it.
   */
  public BossEvent m_7003_(boolean darkenScreen) { return this; }
}
