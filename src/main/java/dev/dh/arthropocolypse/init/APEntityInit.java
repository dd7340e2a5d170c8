/*
 * Holds the mod's entity types in a deferred register under the mod id. The mod constructor
 * attaches ENTITY_TYPES to its event bus, and each field resolves to its type only after that
 * register has run. Each supplier builds its type from a constructor reference, a mob category and
 * a pair of size figures, then passes the same string it uses as its registry path.
 */
package dev.dh.arthropocolypse.init;

import dev.dh.arthropocolypse.Arthropocolypse;
import dev.dh.arthropocolypse.entity.Behemoth_Desert_Spider;
import dev.dh.arthropocolypse.entity.Prairie_Grasshopper;
import dev.dh.arthropocolypse.entity.Scarab;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class APEntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Arthropocolypse.MODID);

    public static final RegistryObject<EntityType<Scarab>> SCARAB = ENTITY_TYPES.register("scarab",
            () -> EntityType.Builder.m_20704_(Scarab::new, MobCategory.MONSTER).m_20699_(0.5F, 0.3F).m_20712_("scarab"));
    public static final RegistryObject<EntityType<Behemoth_Desert_Spider>> BEHEMOTH_DESERT_SPIDER = ENTITY_TYPES.register("behemoth_desert_spider",
            () -> EntityType.Builder.m_20704_(Behemoth_Desert_Spider::new, MobCategory.MONSTER).m_20699_(3.0F, 1.5F).m_20712_("behemoth_desert_spider"));
    /**
     * The only type in the CREATURE category; the other two are MONSTER.
     */
    public static final RegistryObject<EntityType<Prairie_Grasshopper>> PRAIRIE_GRASSHOPPER = ENTITY_TYPES.register("prairie_grasshopper",
            () -> EntityType.Builder.m_20704_(Prairie_Grasshopper::new, MobCategory.CREATURE).m_20699_(0.6F, 0.5F).m_20712_("prairie_grasshopper"));
}
