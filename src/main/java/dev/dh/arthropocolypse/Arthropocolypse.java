/*
 * Mod entry point: the constructor attaches the entity-type register to the mod event bus and
 * subscribes to attribute creation. When that event fires, each of the three types gets a built
 * attribute set. The scarab and the grasshopper share Monster's base set, and the spider uses its
 * own builder.
 */
package dev.dh.arthropocolypse;

import dev.dh.arthropocolypse.entity.Behemoth_Desert_Spider;
import dev.dh.arthropocolypse.init.APEntityInit;

import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Arthropocolypse.MODID)
public class Arthropocolypse {
    public static final String MODID = "arthropocolypse";
    public static final Logger LOGGER = LoggerFactory.getLogger(Arthropocolypse.class);

    public Arthropocolypse() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        APEntityInit.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(this::registerAttributes);
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Each get() resolves only because ENTITY_TYPES was registered on this bus in the
        // constructor first.
        event.put(APEntityInit.SCARAB.get(), Monster.m_33035_().m_22265_());
        event.put(APEntityInit.BEHEMOTH_DESERT_SPIDER.get(), Behemoth_Desert_Spider.createAttributes().m_22265_());
        event.put(APEntityInit.PRAIRIE_GRASSHOPPER.get(), Monster.m_33035_().m_22265_());
    }
}
