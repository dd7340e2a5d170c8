/*
 * Defines a boss spider mob that chases a target, alternates timed melee bites with a leaping dash
 * on a 400-tick cooldown, and is stunned for 120 ticks when a dash ends on contact or a wall
 * crash. A synced ATTACKING flag links the melee goal to setUpAnimationStates, which runs the
 * attack animation timers. The jump goal sets isJumping and stunTimeOut, which hold back the melee
 * goal, and jumpAttackTimeOut gates the next leap. Death is drawn out: m_6667_ saves the kill data
 * and can defer the drop, then m_6153_ releases scarabs and, at 100 ticks, drops loot and removes
 * the entity. A boss bar follows health, name and viewers.
 */
package dev.dh.arthropocolypse.entity;

import dev.dh.arthropocolypse.Arthropocolypse;
import dev.dh.arthropocolypse.entity.ai.ClimbableEntity;
import dev.dh.arthropocolypse.init.APEntityInit;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;

public class Behemoth_Desert_Spider extends ClimbableEntity {
    /**
     * Boss bar shown to players registered in m_6457_ and dropped in m_6452_; its name is
     * refreshed in m_6593_ and its progress set every m_8119_ call.
     */
    private final ServerBossEvent bossInfo = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS)).m_7003_(true);
    /**
     * Synced so the flag the melee goal sets is seen where setUpAnimationStates reads it; defaults
     * to false in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING;
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState dieAnimationState = new AnimationState();
    /**
     * Ticks left in the current idle loop; reset to 40 when it reaches zero.
     */
    private int idleAnimationTimeOut;
    /**
     * Ticks left before the attack animation may restart; pinned to jumpAttackTimeStop while
     * stunned.
     */
    private int attackAnimationTimeOut;
    /**
     * Ticks until the jump goal may start again; the goal needs it to be exactly 0.
     */
    private int jumpAttackTimeOut;
    /**
     * Attack animation timer captured on the first stunned tick, or -1 when not stunned.
     */
    private int jumpAttackTimeStop;
    /**
     * Set to 120 when a dash ends; counts down once per m_8107_ call.
     */
    private int stunTimeOut;
    private boolean isJumping = false;
    protected boolean dropAfterDeathAnim = false;
    /**
     * Kill data copied in m_6667_ and put back in m_6153_ so a drop made after the animation still
     * credits the same player and cause.
     */
    private int killDataRecentlyHit;
    private DamageSource killDataCause;
    private Player killDataAttackingPlayer;
    /**
     * Also used as the starting cooldown, so a new spider cannot leap for its first 400
     * decrements.
     */
    private final int jumpAttackCooldown = 400;

    public Behemoth_Desert_Spider(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.jumpAttackTimeOut = this.jumpAttackCooldown;
        // Starting at -1 means the first ATTACKING check sees a value of 0 or less and starts the
        // animation at once.
        this.attackAnimationTimeOut = -1;
    }

    /**
     * Three goals share priority 1: the jump, the melee and the move goal; the melee goal refuses
     * to start while isJumping or stunned. Targets are players first, then Prairie_Grasshopper,
     * each checked with interval 5 and needing sight.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new Behemoth_Desert_Spider_Jump_Attack_Goal(this, 5.0F, 60, 1.0F));
        this.f_21345_.m_25352_(1, new Behemoth_Desert_Spider_Attack_Goal(this, 1.0, true));
        this.f_21345_.m_25352_(1, new Behemoth_Desert_Spider_Move_Goal(this, false, 1.0));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, 5, true, false, null));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Prairie_Grasshopper.class, 5, true, false, null));
    }

    /**
     * The f_22283_ value 0.5 also drives the melee timing (27 + 20 × 0.5 = 37-tick animation,
     * reset to -10 in the goal), f_22281_ 8.0 gives dash hits of 3.2, and f_22277_ 48.0 bounds the
     * move goal's repath range.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 256.0).m_22268_(Attributes.f_22284_, 16.0).m_22268_(Attributes.f_22277_, 48.0).m_22268_(Attributes.f_22283_, 0.5).m_22268_(Attributes.f_22281_, 8.0).m_22268_(Attributes.f_22282_, 0.2).m_22268_(Attributes.f_22278_, 0.8).m_22268_(Attributes.f_22279_, 0.3);
    }

    /**
     * Contact from other entities is passed to the parent only while m_21224_ is false.
     */
    public void m_7334_(Entity entity) {
        if (!this.m_21224_()) {
            super.m_7334_(entity);
        }
    }

    public boolean m_6573_(Player p_20363_) {
        return false;
    }

    /**
     * The branch where f_46443_ is true drives animations; the other branch counts the leap
     * cooldown down, clamped at 0. Bar progress is current over maximum, e.g. 128 / 256 = 0.5.
     */
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.setUpAnimationStates();
        } else {
            this.jumpAttackTimeOut = Math.max(this.jumpAttackTimeOut - 1, 0);
        }

        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    /**
     * Post-decrement gives exactly 120 frozen calls for stunTimeOut = 120. If
     * attackAnimationTimeOut was 20 on the first stunned call, it stays 20 until the stun ends;
     * resetting the stop value to -1 lets the next stun capture afresh.
     */
    public void m_8107_() {
        super.m_8107_();
        // While stunned the spider stands still and its attack animation timer is frozen
        if (this.stunTimeOut-- > 0) {
            this.m_20256_(Vec3.f_82478_);
            if (this.jumpAttackTimeStop <= 0) {
                this.jumpAttackTimeStop = this.attackAnimationTimeOut;
            }

            this.attackAnimationTimeOut = this.jumpAttackTimeStop;
        } else {
            this.jumpAttackTimeStop = -1;
        }

    }

    /**
     * The counter is incremented before use, so scarabs appear at 4, 14, … 94, ten of them before
     * the 100 mark. Each starts at the floored Y with horizontal velocity in [-1, 1) and vertical
     * in [-0.5, 0.5), with five particles.
     */
    protected void m_6153_() {
        if (this.f_20919_ == 0) {
            this.dieAnimationState.m_216977_(this.f_19797_);
        }

        ++this.f_20919_;
        // Releases a scarab every 10 ticks during the death animation
        if (this.f_20919_ % 10 == 4) {
            Scarab scarab = new Scarab(APEntityInit.SCARAB.get(), this.m_9236_());
            scarab.m_6034_(this.m_20185_(), Math.floor(this.m_20186_()), this.m_20189_());
            scarab.m_20256_(new Vec3(this.f_19796_.m_188501_() * 2.0F - 1.0F, this.f_19796_.m_188501_() - 0.5F, this.f_19796_.m_188501_() * 2.0F - 1.0F));

            for(int i = 0; i < 5; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123762_, this.m_20208_(1.0), this.m_20187_(), this.m_20262_(1.0), this.f_19796_.m_188583_() * 0.3, this.f_19796_.m_188583_() * 0.3, this.f_19796_.m_188583_() * 0.3);
            }

            this.m_9236_().m_7967_(scarab);
        }

        // Restores the kill data saved on death so loot can be dropped after the animation
        if (this.f_20919_ >= 100 && !this.m_9236_().m_5776_() && !this.m_213877_()) {
            this.f_20888_ = this.killDataAttackingPlayer;
            this.f_20889_ = this.killDataRecentlyHit;
            if (!this.m_9236_().f_46443_ && this.dropAfterDeathAnim && this.killDataCause != null) {
                this.m_6668_(this.killDataCause);
            }

            // Sends event byte 60 before removal with reason KILLED.
            this.m_9236_().m_7605_(this, (byte)60);
            this.m_142687_(RemovalReason.KILLED);
        }

    }

    /**
     * Runs once: a Forge hook returning true cancels the death, and f_20890_ blocks repeats. Loot
     * drops here only when dropAfterDeathAnim is false; otherwise m_6153_ drops it later from the
     * saved kill data. Setting Pose.DYING makes m_267689_ report zero walk speed.
     */
    public void m_6667_(DamageSource damageSource) {
        if (!ForgeHooks.onLivingDeath(this, damageSource)) {
            if (!this.f_20890_) {
                Entity entity = damageSource.m_7639_();
                LivingEntity killer = this.m_21232_();
                if (this.f_20897_ >= 0 && killer != null) {
                    killer.m_5993_(this, this.f_20897_, damageSource);
                }

                if (this.m_5803_()) {
                    this.m_5796_();
                }

                if (!this.m_9236_().f_46443_ && this.m_8077_()) {
                    Arthropocolypse.LOGGER.info("Named entity {} died: {}", this, this.m_21231_().m_19293_().getString());
                }

                this.f_20890_ = true;
                this.m_21231_().m_19296_();
                if (this.m_9236_() instanceof ServerLevel serverlevel) {
                    // Kill credit, the game event and any immediate drop happen only in a
                    // ServerLevel, and only when there is no causing entity or it accepts the
                    // kill.
                    if (entity == null || entity.m_214076_(serverlevel, this)) {
                        this.m_146850_(GameEvent.f_223707_);
                        this.m_21268_(killer);
                        if (!this.dropAfterDeathAnim) {
                            this.m_6668_(damageSource);
                        }
                    }
                }

                this.killDataCause = damageSource;
                this.killDataRecentlyHit = this.f_20889_;
                this.killDataAttackingPlayer = this.f_20888_;
                this.m_9236_().m_7605_(this, (byte)3);
                this.m_20124_(Pose.DYING);
            }
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    /**
     * Answers false for every distance given.
     */
    public boolean m_6785_(double p_27834_) {
        return false;
    }

    /**
     * Returns false for any fall distance, multiplier and source, without calling the parent.
     */
    public boolean m_142535_(float p_147187_, float p_147188_, DamageSource p_147189_) {
        return false;
    }

    /**
     * Vertical motion is halved before measuring; a move of 0.05 blocks gives speed 0.8, and
     * anything of 0.0625 or more is capped at 1.
     */
    public void m_267651_(boolean p_270948_) {
        float distance = (float)Mth.m_184648_(this.m_20185_() - this.f_19854_, 0.5 * (this.m_20186_() - this.f_19855_), this.m_20189_() - this.f_19856_);
        float speed = Math.min(distance * 16.0F, 1.0F);
        this.f_267362_.m_267566_(speed, 0.4F);
    }

    /**
     * The idle animation restarts every 41 calls (set to 40, then 40 decrements down to 0) and is
     * stopped instead once f_20890_ is set. The attack animation restarts only when ATTACKING is
     * true and the timer is at 0 or less, lasting 37 calls with f_22283_ at 0.5; the timer keeps
     * falling while not attacking.
     */
    private void setUpAnimationStates() {
        if (this.idleAnimationTimeOut <= 0) {
            this.idleAnimationTimeOut = 40;
            if (this.f_20890_) {
                this.idleAnimationState.m_216973_();
            } else {
                this.idleAnimationState.m_216977_(this.f_19797_);
            }
        } else {
            --this.idleAnimationTimeOut;
        }

        if (this.isAttacking() && this.attackAnimationTimeOut <= 0) {
            this.attackAnimationTimeOut = (int)(27.0 + 20.0 * this.m_21133_(Attributes.f_22283_));
            this.attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeOut;
        }

        if (!this.isAttacking()) {
            this.attackAnimationState.m_216973_();
        }

    }

    /**
     * Written through synced data so the melee goal's value reaches the animation code.
     */
    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        this.bossInfo.m_6456_(this.m_5446_());
    }

    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    /**
     * Only STANDING animates legs; movement 0.1 gives 0.6, capped at 1, and any other pose such as
     * DYING gives 0.
     */
    protected void m_267689_(float movement) {
        float speed;
        if (this.m_20089_() == Pose.STANDING) {
            speed = Math.min(movement * 6.0F, 1.0F);
        } else {
            speed = 0.0F;
        }

        this.f_267362_.m_267566_(speed, 0.2F);
    }

    /**
     * Replaces the step sound with SoundEvents.f_12435_ at volume 0.15.
     */
    public void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12435_, 0.15F, 1.0F);
    }

    static {
        ATTACKING = SynchedEntityData.m_135353_(Behemoth_Desert_Spider.class, EntityDataSerializers.f_135035_);
    }

    /**
     * Leap-and-dash attack: a launch toward the facing direction, then up to dashTick grounded
     * ticks of forward dash that damage and knock back whatever they touch.
     */
    private static class Behemoth_Desert_Spider_Jump_Attack_Goal extends Goal {
        protected Behemoth_Desert_Spider entity;
        private final float attackRange;
        private final int dashTick;
        private final float jumpForce;
        private int leftTick;

        public Behemoth_Desert_Spider_Jump_Attack_Goal(Behemoth_Desert_Spider spider, float attackRange, int dashTick, float jumpForce) {
            this.entity = spider;
            this.attackRange = attackRange;
            this.dashTick = dashTick;
            this.jumpForce = jumpForce;
        }

        /**
         * Starts only for a living target closer than attackRange (5) and with the cooldown at
         * exactly 0.
         */
        public boolean m_8036_() {
            LivingEntity livingEntity = this.entity.m_5448_();
            return livingEntity != null && livingEntity.m_6084_() && this.entity.m_20270_(livingEntity) < this.attackRange && this.entity.jumpAttackTimeOut == 0;
        }

        /**
         * Only the horizontal parts of the scaled vector are used; vertical speed is set to
         * jumpForce directly. For yaw 0 and force 1: (0, 1, 1) normalised and scaled by 5 gives z
         * ≈ 3.54, y = 1. leftTick -1 marks the spider as still airborne, and the collision flag is
         * cleared so a stale value does not end the leap at once.
         */
        public void m_8056_() {
            super.m_8056_();
            float yRotRad = this.entity.m_146908_() * 0.017453292F;
            Vec3 move = (new Vec3(-Mth.m_14031_(yRotRad), this.jumpForce, Mth.m_14089_(yRotRad))).m_82541_().m_82490_(5.0);
            this.entity.m_20334_(move.f_82479_, this.jumpForce, move.f_82481_);
            this.leftTick = -1;
            this.entity.jumpAttackTimeOut = this.entity.jumpAttackCooldown;
            this.entity.isJumping = true;
            this.entity.f_19862_ = false;
        }

        public void m_8041_() {
            this.entity.isJumping = false;
            super.m_8041_();
        }

        /**
         * Continues through the airborne phase (leftTick -1) and stops when the dash counter
         * reaches 0 or m_21224_ is true.
         */
        public boolean m_8045_() {
            return this.leftTick != 0 && !this.entity.m_21224_();
        }

        /**
         * The first grounded tick turns -1 into dashTick (60) and shows landing particles. Each
         * grounded tick blends half the facing direction with 30% of current horizontal speed, so
         * a heading along z with vz 1.0 gives 0.8, and keeps vertical speed.
         */
        public void m_8037_() {
            if (this.entity.m_20096_()) {
                this.entity.m_21573_().m_26573_();
                if (this.leftTick == -1) {
                    this.leftTick = this.dashTick;
                    this.entity.m_9236_().m_6493_(new BlockParticleOption(ParticleTypes.f_123794_, this.entity.m_20075_()), true, this.entity.m_20208_(2.0), this.entity.m_20186_(), this.entity.m_20262_(2.0), (new Random()).nextFloat(2.0F) - 1.0F, (new Random()).nextFloat() + 0.5F, (new Random()).nextFloat(2.0F) - 1.0F);
                }

                --this.leftTick;
                float yRotRad = this.entity.m_146908_() * 0.017453292F;
                Vec3 dash = (new Vec3(-Mth.m_14031_(yRotRad), this.entity.m_20184_().f_82480_, Mth.m_14089_(yRotRad))).m_82490_(0.5).m_82549_(this.entity.m_20184_().m_82490_(0.3));
                this.entity.m_20334_(dash.f_82479_, this.entity.m_20184_().f_82480_, dash.f_82481_);
                if (this.entity.f_19797_ % 4 == 0) {
                    // Every fourth tick, any living entity within a 0.5-wide expanded box that is
                    // not an ally or another Behemoth_Desert_Spider ends the dash and stuns the
                    // spider, even if the hit is refused. Damage is 8 × 0.4 = 3.2. Knockback
                    // divides by squared distance, so dx 1 gives 1.5 and dx 2 gives 0.75; the
                    // 0.001 floor avoids dividing by zero.
                    for(LivingEntity livingEntity : this.entity.m_9236_().m_45976_(LivingEntity.class, this.entity.m_20191_().m_82400_(0.5))) {
                        if (!this.entity.m_7307_(livingEntity) && !(livingEntity instanceof Behemoth_Desert_Spider)) {
                            if (livingEntity.m_6469_(this.entity.m_269291_().m_269333_(this.entity), (float)this.entity.m_21133_(Attributes.f_22281_) * 0.4F)) {
                                double dx = livingEntity.m_20185_() - this.entity.m_20185_();
                                double dz = livingEntity.m_20189_() - this.entity.m_20189_();
                                double distanceSq = Math.max(dx * dx + dz * dz, 0.001);
                                float knockbackPower = 1.5F;
                                livingEntity.m_5997_(dx / distanceSq * knockbackPower, 0.5, dz / distanceSq * knockbackPower);
                            }

                            this.leftTick = 0;
                            this.entity.stunTimeOut = 120;
                        }
                    }
                }
            }

            // Crashing into a wall ends the dash and stuns the spider
            if (this.entity.f_19862_) {
                this.leftTick = 0;
                this.entity.stunTimeOut = 120;
            }

        }
    }

    /**
     * Melee cycle on attackTick: the tick method increments it and sets ATTACKING while it is 27
     * or less.
     */
    private static class Behemoth_Desert_Spider_Attack_Goal extends MeleeAttackGoal {
        private final Behemoth_Desert_Spider entity;
        private int attackTick;

        public Behemoth_Desert_Spider_Attack_Goal(PathfinderMob pathfinderMob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(pathfinderMob, speedModifier, followingTargetEvenIfNotSeen);
            this.entity = (Behemoth_Desert_Spider)pathfinderMob;
        }

        private boolean IsEnemyInAttackDistance(LivingEntity enemy, double distToEnemySqr) {
            return distToEnemySqr < this.m_6639_(enemy);
        }

        /**
         * A jump forces attackTick to 27, so the next increment clears ATTACKING. Past 27, an
         * enemy in reach restarts the cycle at -20 × 0.5 = -10, so the bite at 15 lands 25 ticks
         * later and the flag stays true through 27; out of reach it idles at 27. Subtracting 2
         * from the squared distance makes the bite's reach check slightly more lenient.
         */
        protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
            if (this.entity.isJumping) {
                this.entity.setAttacking(false);
                this.attackTick = 27;
            } else {
                if (this.attackTick > 27) {
                    if (this.IsEnemyInAttackDistance(enemy, distToEnemySqr) && enemy.m_6084_()) {
                        this.attackTick = (int)(-20.0 * this.entity.m_21133_(Attributes.f_22283_));
                    } else {
                        this.attackTick = 27;
                    }
                }

                if (this.IsEnemyInAttackDistance(enemy, distToEnemySqr - 2.0) && this.attackTick == 15) {
                    this.performAttack(enemy, InteractionHand.MAIN_HAND);
                }

            }
        }

        /**
         * Zeroes the enemy's f_19802_ before the hit, then swings, hits, looks at it and applies
         * MobEffects.f_19614_ for 20 ticks at amplifier 2.
         */
        protected void performAttack(LivingEntity enemy, InteractionHand hand) {
            enemy.f_19802_ = 0;
            this.f_25540_.m_6674_(hand);
            this.f_25540_.m_7327_(enemy);
            this.f_25540_.m_21563_().m_148051_(enemy);
            enemy.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 20, 2), this.f_25540_);
        }

        public boolean m_8036_() {
            return super.m_8036_() && !this.entity.isJumping && this.entity.stunTimeOut <= 0;
        }

        public void m_8037_() {
            super.m_8037_();
            ++this.attackTick;
            this.entity.setAttacking(this.attackTick <= 27);
        }

        /**
         * Only resets attackTick to 0, so a new cycle begins with ATTACKING true.
         */
        public void m_8056_() {
            this.attackTick = 0;
        }

        /**
         * Clears the flag so the animation stops when the goal ends.
         */
        public void m_8041_() {
            super.m_8041_();
            this.entity.setAttacking(false);
        }
    }

    /**
     * Chase goal that takes LOOK and MOVE, repathing toward the target at randomised intervals.
     */
    private static class Behemoth_Desert_Spider_Move_Goal extends Goal {
        private final Behemoth_Desert_Spider monster;
        private final boolean followingTargetEvenIfNotSeen;
        private Path path;
        private int delayCounter;
        protected final double moveSpeed;

        public Behemoth_Desert_Spider_Move_Goal(Behemoth_Desert_Spider boss, boolean followingTargetEvenIfNotSeen, double moveSpeed) {
            this.monster = boss;
            this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
            this.moveSpeed = moveSpeed;
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK, Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            LivingEntity target = this.monster.m_5448_();
            return target != null && !target.m_21224_();
        }

        /**
         * Drops the target only when it fails EntitySelector.f_20406_, then calls m_21561_(false)
         * and stops navigation.
         */
        public void m_8041_() {
            LivingEntity target = this.monster.m_5448_();
            if (!EntitySelector.f_20406_.test(target)) {
                this.monster.m_6710_(null);
            }

            this.monster.m_21561_(false);
            this.monster.m_21573_().m_26573_();
        }

        /**
         * Registered with followingTargetEvenIfNotSeen false, so for a live target it continues
         * exactly while navigation reports unfinished and the later checks are not reached.
         */
        public boolean m_8045_() {
            LivingEntity target = this.monster.m_5448_();
            if (target == null) {
                return false;
            } else if (!target.m_6084_()) {
                return false;
            } else if (!this.followingTargetEvenIfNotSeen) {
                return !this.monster.m_21573_().m_26571_();
            } else if (!this.monster.m_21444_(target.m_20183_())) {
                return false;
            } else if (this.monster.isJumping) {
                return false;
            } else {
                return !(target instanceof Player) || !target.m_5833_() && !((Player)target).m_7500_();
            }
        }

        public void m_8056_() {
            // The threshold 30 is compared with the value of m_20280_ for the target.
            if (this.monster.m_5448_() != null && !(this.monster.m_20280_(this.monster.m_5448_()) >= 30.0)) {
                this.monster.m_21573_().m_5624_(this.monster, this.moveSpeed);
            }

            this.monster.m_21573_().m_26536_(this.path, this.moveSpeed);
            this.monster.m_21561_(true);
        }

        /**
         * The delay is 4 + nextInt(7), so 4 to 10 ticks. Distance is squared and measured to the
         * target's feet, so it is compared with f_22277_ squared (48 → 2304). Beyond that, a
         * failed path request while m_21691_ is false adds 5 more ticks before the next try.
         */
        public void m_8037_() {
            LivingEntity target = this.monster.m_5448_();
            if (target != null) {
                this.monster.m_21563_().m_24960_(target, 30.0F, 30.0F);
                double distanceToTargetSq = this.monster.m_20275_(target.m_20185_(), target.m_20191_().f_82289_, target.m_20189_());
                --this.delayCounter;
                if (this.delayCounter <= 0) {
                    this.delayCounter = 4 + this.monster.m_217043_().m_188503_(7);
                    if (distanceToTargetSq > Math.pow(this.monster.m_21051_(Attributes.f_22277_).m_22135_(), 2.0)) {
                        if (!this.monster.m_21691_() && !this.monster.m_21573_().m_5624_(target, 1.0)) {
                            this.delayCounter += 5;
                        }
                    } else {
                        this.monster.m_21573_().m_5624_(target, this.moveSpeed);
                    }
                }
            }

        }
    }
}
