/*
 * Shared by the tests and main. loadMod must run before any type's get(). add places an entity at
 * (x, 0, 0) and tick advances the level. The rest read results, with bossBar reaching the spider's
 * private field by reflection.
 */
package dev.dh.arthropocolypse;

import dev.dh.arthropocolypse.entity.*;
import dev.dh.arthropocolypse.init.APEntityInit;

import java.lang.reflect.Field;
import java.nio.file.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// The host's part: loads the mod as Forge would; then a player fights the spider.
public class Example {
  /**
   * Also checked in the walk's filter, so later calls collect no files and construct nothing
   * again.
   */
  private static boolean loaded;

  // Once: constructs the @Mod class with the id in mods.toml and fires the attribute event.
  public static synchronized void loadMod() throws Exception {
    // Two parents up from META-INF/mods.toml is the classpath directory, so this needs resources
    // in a directory, not a jar.
    Path toml = Path.of(Example.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
    // With dot-all and a greedy lead, this takes the last modId="..." in the file, so
    // modId="arthropocolypse" gives arthropocolypse. With no match the whole text is kept and no
    // class matches.
    String modId = Files.readString(toml).replaceAll("(?s).*modId=\"([^\"]*)\".*", "$1");
    for (Path file : Files.walk(root).filter(file -> !loaded && file.toString().endsWith(".class")).toList()) {
      // dev/dh/arthropocolypse/Arthropocolypse.class becomes
      // dev.dh.arthropocolypse.Arthropocolypse; this assumes '/' as the path separator.
      Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
      if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
        type.getConstructor().newInstance();
        // Posted only after the constructor has subscribed registerAttributes to this bus, which
        // is what fills each type's attributes.
        FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent());
        loaded = true;
      }
    }
  }

  public static <T extends Entity> T add(ServerLevel level, T entity, double x) {
    entity.m_6034_(x, 0.0, 0.0);
    level.m_7967_(entity);
    return entity;
  }

  public static void tick(ServerLevel level, int ticks) {
    for (int i = 0; i < ticks; i++) {
      level.m_8793_(() -> true);
    }
  }

  public static int count(ServerLevel level, Class<? extends Entity> type) {
    return level.m_45976_(type, new AABB(-1.0E4, -1.0E4, -1.0E4, 1.0E4, 1.0E4, 1.0E4)).size();
  }

  // A stunned spider's delta movement is this zero.
  public static boolean still(Entity entity) {
    // Compared by reference, so only that very constant counts, not a freshly built zero vector.
    return entity.m_20184_() == Vec3.f_82478_;
  }

  public static boolean leapt(Entity entity) {
    // The rise since the tick began, against the old y that ServerLevel records first; it must be
    // exactly 1.0, so a partial rise does not count.
    return entity.m_20186_() - entity.f_19855_ == 1.0;
  }

  public static ServerBossEvent bossBar(Behemoth_Desert_Spider spider) throws Exception {
    Field field = Behemoth_Desert_Spider.class.getDeclaredField("bossInfo");
    field.setAccessible(true);
    return (ServerBossEvent) field.get(spider);
  }

  public static void main(String[] args) throws Exception {
    loadMod();
    ServerLevel level = new ServerLevel(false);
    Behemoth_Desert_Spider spider = add(level, APEntityInit.BEHEMOTH_DESERT_SPIDER.get().m_20615_(level), 0.0);
    tick(level, 400);
    ServerPlayer player = add(level, new ServerPlayer(level), 3.0);
    ServerBossEvent bar = bossBar(spider);
    StringBuilder events = new StringBuilder();
    for (int i = 0; i < 180; i++) {
      float health = player.m_21223_();
      // Read before the tick, so a stun is logged once, when the spider changes to still, and not
      // on every still tick.
      boolean wasStill = still(spider);
      tick(level, 1);
      events.append(leapt(spider) ? " leap" : still(spider) && !wasStill ? " stun" : "");
      events.append(player.m_21223_() < health ? String.format(" hit %.1f", health - player.m_21223_()) : "");
    }
    System.out.printf("Ticks 401-580, a player 3 blocks away:%s; targeted: %b; health %.1f, spider's %.1f; boss bar players %d%n",
        events, spider.m_5448_() == player, player.m_21223_(), spider.m_21223_(), bar.m_8324_().size());
    spider.m_6469_(spider.m_269291_().m_269075_(player), 256.0F);
    tick(level, 100);
    System.out.printf("Killed, 100 ticks on: boss bar progress %.2f, players %d; orbs %d, scarabs %d; removed: %b%n",
        bar.m_142717_(), bar.m_8324_().size(), count(level, ExperienceOrb.class), count(level, Scarab.class), spider.m_213877_());
  }
}
