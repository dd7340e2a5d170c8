// Game stand-in.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
  /**
   * Both arguments are dropped; the game's option keeps them.
   */
  public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {}
}
