/*
 * JUnit checks of the Behemoth_Desert_Spider, run in a level driven by Example's helpers. Each
 * test loads the mod once, spawns a fresh spider at the origin, places players or a grasshopper
 * along x and advances whole ticks. leaps and tickUntilHurt turn that motion into counts and tick
 * numbers. The tests then assert targets, damage, timing, stuns, climbing, the boss bar, death
 * drops and client animations.
 */
package dev.dh.arthropocolypse;

import static dev.dh.arthropocolypse.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.dh.arthropocolypse.entity.*;
import dev.dh.arthropocolypse.init.APEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.*;

class ArthropocolypseTest {
  private final ServerLevel level = new ServerLevel(false);
  private Behemoth_Desert_Spider spider;

  @BeforeEach
  void spawnSpider() throws Exception {
    loadMod();
    spider = add(level, APEntityInit.BEHEMOTH_DESERT_SPIDER.get().m_20615_(level), 0.0);
  }

  private ServerPlayer player(double x) {
    return add(level, new ServerPlayer(level), x);
  }

  // Counts leaps at the player, held unhurt at a distance ahead.
  private int leaps(ServerPlayer player, double distance, int ticks) {
    int leaps = 0;
    for (int i = 0; i < ticks; i++) {
      player.m_21153_(20.0F);
      player.m_6034_(spider.m_20185_() + distance, 0.0, 0.0);
      tick(level, 1);
      leaps += leapt(spider) && spider.m_20184_().f_82479_ > 0.0 ? 1 : 0;
    }
    return leaps;
  }

  private int tickUntilHurt(ServerPlayer player) {
    // The start health is read once, so the loop stops at the first change. The 1000-tick cap ends
    // a run that never lands a hit. The result is the spider's own tick count, so callers subtract
    // two of them.
    for (float health = player.m_21223_(); player.m_21223_() == health && spider.f_19797_ < 1000; ) {
      tick(level, 1);
    }
    return spider.f_19797_;
  }

  @Test
  void loadingRegistersTheTypesWithTheirAttributes() {
    APEntityInit.SCARAB.get().m_20615_(level);
    APEntityInit.PRAIRIE_GRASSHOPPER.get().m_20615_(level);
    assertEquals(256.0F, spider.m_21233_());
    // f_22281_ is what the base Mob.m_7327_ deals per hit, and 8 matches the drop from 20 to 12 in
    // the hit test.
    assertEquals(48.0, spider.m_21133_(Attributes.f_22277_));
    assertEquals(8.0, spider.m_21133_(Attributes.f_22281_));
  }

  @Test
  void targetsAGrasshopperUntilAPlayerComesWithinFollowRange() {
    Prairie_Grasshopper grasshopper = add(level, APEntityInit.PRAIRIE_GRASSHOPPER.get().m_20615_(level), 10.0);
    // At -50 the player is 50 blocks off, beyond the 48 asserted for f_22277_, while the
    // grasshopper is only 10 away.
    player(-50.0);
    tick(level, 60);
    assertSame(grasshopper, spider.m_5448_());
    ServerPlayer player = player(20.0);
    for (int i = 0; i < 100; i++) {
      grasshopper.m_21153_(20.0F);
      player.m_21153_(20.0F);
      tick(level, 1);
    }
    assertSame(player, spider.m_5448_());
  }

  @Test
  void closesInAndHitsFor8WithPoisonEvery38Ticks() {
    ServerPlayer player = player(12.0);
    int firstHit = tickUntilHurt(player);
    assertEquals(12.0F, player.m_21223_());
    assertEquals(new MobEffectInstance(MobEffects.f_19614_, 20, 2), player.m_21124_(MobEffects.f_19614_));
    assertTrue(spider.isAttacking());
    assertEquals(38, tickUntilHurt(player) - firstHit);
    player.m_21153_(0.0F);
    tick(level, 1);
    assertFalse(spider.isAttacking());
  }

  @Test
  void leapsOnlyAfterItsCooldownAtATargetWithin5Blocks() {
    ServerPlayer player = player(3.0);
    // Neither count can be negative, so a zero sum means no leap in 400 ticks at 3 blocks and none
    // in 50 ticks at 6.
    assertEquals(0, leaps(player, 3.0, 400) + leaps(player, 6.0, 50));
    assertEquals(1, leaps(player, 3.0, 400));
  }

  @Test
  void aDashHitKnocksTheTargetAwayAndStunsTheSpiderFor120Ticks() {
    tick(level, 400);
    ServerPlayer player = player(3.0);
    tickUntilHurt(player);
    assertEquals(16.8F, player.m_21223_(), 1.0E-4F);
    // y above 0 means the player was lifted. The product is positive only when the player's x
    // velocity points away from where the spider stood, using the old x values ServerLevel records
    // at each tick's start.
    assertTrue(player.m_20186_() > 0.0 && (player.f_19854_ - spider.f_19854_) * player.m_20184_().f_82479_ > 0.0);
    for (int i = 0; i < 120; i++) {
      assertTrue(still(spider) && !spider.isAttacking());
      tick(level, 1);
    }
    assertFalse(still(spider));
  }

  @Test
  void climbsAWallItPressesAgainst() {
    for (int i = 0; i < 80; i++) {
      // i/4 and i%4-2 lay 80 blocks as a wall at x 4, 20 high and 4 wide over z -2 to 1, between
      // the spider at 0 and the player at 8.
      level.m_46597_(new BlockPos(4, i / 4, i % 4 - 2), new BlockState(), 3);
    }
    player(8.0);
    tick(level, 99);
    assertTrue(spider.m_20186_() > 2.0);
  }

  @Test
  void itsBossBarFollowsItsHealthUntilItDiesReleasingTenScarabsUnlessTheDeathIsCancelled() throws Exception {
    ServerPlayer player = player(30.0);
    ServerBossEvent bar = bossBar(spider);
    // 64 of 256 max health leaves 192, which is the 0.75 the bar must show.
    spider.m_6469_(spider.m_269291_().m_269075_(player), 64.0F);
    spider.m_6593_(Component.m_237113_("Old Dune"));
    tick(level, 20);
    assertEquals("Old Dune 0.75 1", bar.m_18861_().getString() + " " + bar.m_142717_() + " " + bar.m_8324_().size());
    boolean[] cancel = {true};
    // A one-element array lets the test flip a flag the lambda reads. The listener stays on the
    // global bus after this test, but it only acts on this spider.
    MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent event) -> event.setCanceled(event.getEntity() == spider && cancel[0]));
    spider.m_6469_(spider.m_269291_().m_269075_(player), 256.0F);
    assertEquals(Pose.STANDING, spider.m_20089_());
    cancel[0] = false;
    spider.m_6667_(spider.m_269291_().m_269075_(player));
    assertEquals(Pose.DYING, spider.m_20089_());
    assertEquals(1, count(level, ExperienceOrb.class));
    tick(level, 100);
    assertEquals(10, count(level, Scarab.class));
    assertTrue(spider.m_213877_() && bar.m_8324_().isEmpty());
  }

  @Test
  void clientAnimationsFollowIdlingAttackingWalkingAndDying() {
    // On the client side the base Mob skips m_8099_ and LivingEntity.m_8107_ skips m_6140_, so no
    // goals run here.
    ServerLevel client = new ServerLevel(true);
    Behemoth_Desert_Spider spider = add(client, APEntityInit.BEHEMOTH_DESERT_SPIDER.get().m_20615_(client), 0.0);
    spider.setAttacking(true);
    for (int i = 0; i < 41; i++) {
      spider.m_20334_(0.05, 0.0, 0.0);
      tick(client, 1);
    }
    assertTrue(spider.idleAnimationState.m_216984_() && spider.attackAnimationState.m_216984_());
    assertEquals(0.8F, spider.f_267362_.m_267731_(), 0.01F);
    // Marked dead at tick 41, its idle animation stops at its restart, tick 42.
    spider.setAttacking(false);
    spider.m_6667_(spider.m_269291_().m_269333_(spider));
    tick(client, 1);
    assertFalse(spider.idleAnimationState.m_216984_() || spider.attackAnimationState.m_216984_() || spider.dieAnimationState.m_216984_());
    spider.m_21153_(0.0F);
    tick(client, 1);
    assertTrue(spider.dieAnimationState.m_216984_());
  }

  @Test
  void overridesTheGameMembersItChanges() {
    Mob mob = spider;
    ServerPlayer player = player(1.0);
    assertFalse(mob.m_6573_(player) || mob.m_6785_(1000.0) || mob.m_142535_(20.0F, 1.0F, mob.m_269291_().m_269075_(player)));
    assertSame(MobType.f_21642_, mob.m_6336_());
    mob.m_21153_(0.0F);
    // With the player at 1 and the spider at 0, the base m_7334_ has an x offset of 1 to push
    // along, so x velocity stays 0 only if the dead spider pushes nothing.
    mob.m_7334_(player);
    assertEquals(0.0, player.m_20184_().f_82479_);
  }
}
