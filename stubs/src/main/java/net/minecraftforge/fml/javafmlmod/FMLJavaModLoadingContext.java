// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
  static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
  IEventBus modEventBus = new IEventBus();
  /**
   * One shared context and bus serve every mod, unlike Forge.
   */
  public static FMLJavaModLoadingContext get() { return CONTEXT; }
  public IEventBus getModEventBus() { return modEventBus; }
}
