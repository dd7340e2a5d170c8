// Game stand-in.
package net.minecraft.util;

public class Mth {
  /**
   * Exact sine and cosine here; the game reads a lookup table.
   */
  public static float m_14031_(float angle) { return (float) Math.sin(angle); }
  public static float m_14089_(float angle) { return (float) Math.cos(angle); }
  public static double m_184648_(double x, double y, double z) { return Math.sqrt(x * x + y * y + z * z); }
}
